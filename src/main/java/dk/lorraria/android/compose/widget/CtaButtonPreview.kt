/*
 * Stores a composable lambda that draws a CtaButton with fixed sample text and the click handler
 * from NoOpUnitFunctionF.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

object CtaButtonPreview {
    val instance: @Composable () -> Unit = {
        CtaButton(
            title = "CTA button",
            onClick = NoOpUnitFunctionF.instance
        )
    }
}
