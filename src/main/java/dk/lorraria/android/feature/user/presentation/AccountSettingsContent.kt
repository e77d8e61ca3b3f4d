/*
 * Renders the account settings screen by passing the fragment's view model state, collected as
 * Compose State, to AccountSettingsScreen.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState

class AccountSettingsContent(private val fragment: AccountSettingsFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.AccountSettingsScreen(fragment.viewModel.state.collectAsState())
    }
}
