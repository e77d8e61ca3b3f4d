package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment

// Dismisses the error on the account settings screen
class DismissAccountErrorAction(
    val fragment: AccountSettingsFragment
) : Function0<Unit> {
    /**
     * viewModel is read when the click happens, not when the action is built.
     */
    override fun invoke() {
        fragment.viewModel.dismissError()
    }
}
