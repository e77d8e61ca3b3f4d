/*
 * Stores a composable lambda that draws an AppBarButton with a rounded back arrow in black on
 * white, labelled with the localized back string.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor

object AppBarButtonPreview {
    /**
     * stringResource is composable, so the label is looked up each time this lambda runs, not when
     * the object is created.
     */
    val instance: @Composable () -> Unit = {
        AppBarButton(
            icon = Icons.Rounded.ArrowBack,
            contentColor = DbaColor.black,
            backgroundColor = DbaColor.white,
            contentDescription = stringResource(R.string.back),
            onClick = NoOpUnitFunctionG.instance
        )
    }
}
