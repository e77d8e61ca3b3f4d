/*
 * Stores a composable lambda that draws an IconTextButton with fixed text, the sorting drawable as
 * its icon and NoOpUnitFunctionC as its click handler.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable

import dk.lorraria.android.R

object IconTextButtonPreview {
    val instance: @Composable () -> Unit = {
        IconTextButton(
            title = "Primary button",
            iconRes = R.drawable.ic_sorting,
            onClick = NoOpUnitFunctionC.instance
        )
    }
}
