/*
 * A no-argument callback that gives its stored setting data to onSettingClick on the fragment's
 * view model, like the click, press and select variants.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

class AccountSettingItemTap(
    private val fragment: AccountSettingsFragment,
    private val data: AccountSettingData,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSettingClick(data)
    }
}
