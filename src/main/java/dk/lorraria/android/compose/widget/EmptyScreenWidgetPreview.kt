/*
 * Stores a composable lambda that draws an EmptyScreenWidget filled with the favorites-screen
 * login prompt strings, its image and a button wired to NoOpUnitFunctionH.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dk.lorraria.android.R

object EmptyScreenWidgetPreview {
    /**
     * The three strings are looked up inside the lambda because stringResource can only run during
     * composition.
     */
    val instance: @Composable () -> Unit = {
        EmptyScreenWidget(
            title = stringResource(R.string.log_in_for_the_full_experience),
            subtitle = stringResource(R.string.favorites_empty_desc_not_logged_in),
            buttonText = stringResource(R.string.login_button),
            imageRes = R.drawable.ic_empty_screen_favorite,
            onButtonClick = NoOpUnitFunctionH.instance
        )
    }
}
