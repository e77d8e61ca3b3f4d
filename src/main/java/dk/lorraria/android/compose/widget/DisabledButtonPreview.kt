/*
 * Stores a composable lambda that draws a DisabledButton from its title alone, with no click
 * handler.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

object DisabledButtonPreview {
    val instance: @Composable () -> Unit = {
        DisabledButton(
            title = "Disabled button"
        )
    }
}
