/*
 * Shows a generic unknown-error dialog for any receipt exception and ignores its details; nothing
 * is shown while the fragment has no activity.
 */
package dk.lorraria.android.shipping

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showErrorDialog

class ShippingReceiptErrorHandler(fragment: ShippingReceiptFragment) : (Exception) -> Unit {
    val fragment = fragment

    override fun invoke(exception: Exception) {
        fragment.activity?.let {
            it.showErrorDialog(fragment.getString(R.string.dialog_error_unknown))
        }
    }
}
