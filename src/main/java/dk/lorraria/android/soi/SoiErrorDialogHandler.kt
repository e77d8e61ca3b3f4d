package dk.lorraria.android.soi

import dk.lorraria.android.extensions.showErrorDialog

// Shows the error in a dialog while the fragment is attached to an activity.
class SoiErrorDialogHandler(private val fragment: SellersOtherItemsFragment) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        // If the fragment is detached, activity is null and the error is dropped.
        fragment.activity?.let {
            it.showErrorDialog(e)
        }
    }
}
