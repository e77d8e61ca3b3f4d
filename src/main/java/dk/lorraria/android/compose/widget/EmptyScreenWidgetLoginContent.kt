/*
 * Supplies a fixed composable that renders EmptyScreenWidget with two string resources for title
 * and subtitle, the favorite empty-screen drawable, and NoOpAction as the button handler.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.lorraria.android.R

data object EmptyScreenWidgetLoginContent {
    val instance = @Composable {
        EmptyScreenWidget(
            title = stringResource(R.string.log_in_for_the_full_experience),
            subtitle = stringResource(R.string.favorites_empty_desc_not_logged_in),
            imageRes = R.drawable.ic_empty_screen_favorite,
            onButtonClick = NoOpAction,
        )
    }
}
