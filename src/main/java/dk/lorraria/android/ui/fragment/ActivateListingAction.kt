/*
 * Dialog callback that ignores the dialog it receives and asks the fragment's owner toolbar view
 * model to activate the listing.
 */
package dk.lorraria.android.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Activates the listing from the activation dialog.
 */
internal class ActivateListingAction(
    private val fragment: ViewItemPageFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.listingOwnerToolbarViewModel.activateListing()
    }
}
