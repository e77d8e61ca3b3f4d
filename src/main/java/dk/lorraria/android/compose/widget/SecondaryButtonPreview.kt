/*
 * Stores a composable lambda that draws a SecondaryButton with fixed sample text and
 * NoOpUnitFunctionE as its click handler.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

object SecondaryButtonPreview {
    val instance: @Composable () -> Unit = {
        SecondaryButton(
            title = "Secondary button",
            onClick = NoOpUnitFunctionE.instance
        )
    }
}
