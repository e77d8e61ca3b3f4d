/*
 * A no-argument callback that tells the listing settings view model to dismiss its error.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment

class ListingDismissError(
    private val fragment: ListingSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissError()
    }
}
