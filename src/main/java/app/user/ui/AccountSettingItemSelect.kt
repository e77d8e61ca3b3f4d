/*
 * A no-argument callback that sends its stored row data to onSettingClick on the fragment's view
 * model, like the click, press and tap variants.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

class AccountSettingItemSelect(
    private val fragment: AccountSettingsFragment,
    private val data: AccountSettingData,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onSettingClick(data)
    }
}
