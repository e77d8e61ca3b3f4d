/*
 * Turns a click on one account setting row into a no-argument callback that hands that row's data
 * to the fragment's view model.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

class AccountSettingItemClick(
    private val fragment: AccountSettingsFragment,
    private val data: AccountSettingData,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSettingClick(data)
    }
}
