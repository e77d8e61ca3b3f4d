/*
 * A no-argument callback that asks the listing settings view model to close its dialog.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment

class ListingDismissDialog(
    private val fragment: ListingSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dismissDialog()
    }
}
