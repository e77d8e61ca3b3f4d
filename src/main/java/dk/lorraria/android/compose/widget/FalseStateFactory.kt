/*
 * Supplies a new MutableState<Boolean> set to false, used by rememberSaveable as the initial
 * playing flag.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FalseStateFactory private constructor(): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)

    companion object {
        val instance = FalseStateFactory()
    }
}
