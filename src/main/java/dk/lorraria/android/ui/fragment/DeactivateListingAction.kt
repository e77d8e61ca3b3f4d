/*
 * Dialog callback that ignores the dialog it receives and asks the fragment's owner toolbar view
 * model to deactivate the listing.
 */
package dk.lorraria.android.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Deactivates the listing from the deactivation dialog.
 */
internal class DeactivateListingAction(
    private val fragment: ViewItemPageFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.listingOwnerToolbarViewModel.deactivateListing()
    }
}
