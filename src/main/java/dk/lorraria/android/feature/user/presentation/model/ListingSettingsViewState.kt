/*
 * Immutable screen state; progress, error and the optional dialog default to false or null.
 */
package dk.lorraria.android.feature.user.presentation.model

data class ListingSettingsViewState(
    val showProgress: Boolean = false,
    val error: String? = null,
    val dialog: DialogState? = null
)
