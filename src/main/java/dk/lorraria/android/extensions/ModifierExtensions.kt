/*
 * Compose modifiers driven by screen metrics: one sizes height as a screen fraction, one runs an
 * action when the top is on screen.
 */
package dk.lorraria.android.extensions

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

fun Modifier.height(percentage : Float, displayMetrics: DisplayMetrics): Modifier {
    // Screen height in dp: 2400px at density 3 is 800dp, so 0.25 gives 200dp.
    val height = (displayMetrics.heightPixels / displayMetrics.density)
    return this.height((height * percentage).dp)
}

fun Modifier.onAppear(displayMetrics: DisplayMetrics, action: () -> Unit): Modifier =
    this.onGloballyPositioned { coordinates ->
        val yOfTopOfWidget = coordinates.positionInRoot().y
        // This check runs on every layout pass, so the action can fire repeatedly.
        if (yOfTopOfWidget >= 0 && yOfTopOfWidget < displayMetrics.heightPixels) {
            action.invoke()
        }
    }
