/*
 * Supplies a new MutableState<Float> set to 0f, used by rememberSaveable as the player's starting
 * second.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ZeroFloatStateFactory: () -> MutableState<Float> {
    override fun invoke(): MutableState<Float> = mutableStateOf(0f)

    companion object {
        val instance = ZeroFloatStateFactory()
    }
}
