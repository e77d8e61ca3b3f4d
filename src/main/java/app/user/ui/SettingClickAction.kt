/*
 * Click handler bound to one AccountSettingData; each click passes that same setting to
 * viewModel.onSettingClick, so each setting needs its own instance.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData

// Setting click
class SettingClickAction(
    val fragment: AccountSettingsFragment,
    val setting: AccountSettingData
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onSettingClick(setting)
    }
}
