/*
 * A no-argument callback that passes a transfer-address click to the listing settings view model.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment

class ListingTransferAddress(
    private val fragment: ListingSettingsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clickTransferAddress()
    }
}
