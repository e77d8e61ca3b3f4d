/*
 * Stores a composable lambda that draws a PrimaryButton with fixed sample text and
 * NoOpUnitFunctionD as its click handler.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

object PrimaryButtonPreview {
    val instance: @Composable () -> Unit = {
        PrimaryButton(
            title = "Primary button",
            onClick = NoOpUnitFunctionD.instance
        )
    }
}
