/*
 * Immutable screen state; items has no default, so every construction must supply the setting
 * rows.
 */
package dk.lorraria.android.feature.user.presentation.model

data class AccountSettingsViewState(
    val showProgress: Boolean = false,
    val error: String? = null,
    val items: List<AccountSettingData>

)
