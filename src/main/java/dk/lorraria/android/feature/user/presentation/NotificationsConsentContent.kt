/*
 * Collects the fragment view model's state as Compose State and hands it to
 * EditNotificationsScreen, so each state emission recomposes that screen.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState

class NotificationsConsentContent(private val fragment: NotificationsConsentFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.EditNotificationsScreen(fragment.viewModel.state.collectAsState())
    }
}
