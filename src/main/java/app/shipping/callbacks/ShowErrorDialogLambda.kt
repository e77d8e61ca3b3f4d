/*
 * Ignores the exception it receives and shows the generic unknown-error dialog on the landing
 * fragment's activity. It does nothing if the fragment has no activity.
 */
package app.shipping.callbacks

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.shipping.ShippingLandingFragment

class ShowErrorDialogLambda(private val fragment: ShippingLandingFragment):Function1<Exception, Unit> {

    override fun invoke(exception: Exception) {
        fragment.activity?.let {
            it.showErrorDialog(fragment.getString(R.string.dialog_error_unknown))
        }
    }
}
