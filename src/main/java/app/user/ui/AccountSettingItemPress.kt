/*
 * A no-argument callback that passes its stored setting data to the view model's onSettingClick,
 * as the click, select and tap variants do.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

class AccountSettingItemPress(
    private val fragment: AccountSettingsFragment,
    private val data: AccountSettingData,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSettingClick(data)
    }
}
