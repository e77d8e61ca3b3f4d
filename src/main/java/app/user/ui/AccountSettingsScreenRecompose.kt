/*
 * A composable callback that draws the account settings screen by calling the fragment's
 * AccountSettingsScreen. It passes the State holder itself rather than its value, so the value is
 * read inside that screen.
 */
package app.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingsViewState

class AccountSettingsScreenRecompose(
    private val fragment: AccountSettingsFragment,
    private val viewState: State<AccountSettingsViewState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fragment.AccountSettingsScreen(viewState)
    }
}
