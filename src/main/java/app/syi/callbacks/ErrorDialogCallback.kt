/*
 * Shows the received error value in a dialog on the fragment's activity, and does nothing when the
 * fragment is detached.
 */
package app.syi.callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.syi.SyiConfirmationFragment

/**
 * Callback to show error dialog
 */
class ErrorDialogCallback(
    private val fragment: SyiConfirmationFragment
) : (Any) -> Unit {
    override fun invoke(errorMessage: Any) {
        fragment.activity?.showErrorDialog(errorMessage)
    }
}
