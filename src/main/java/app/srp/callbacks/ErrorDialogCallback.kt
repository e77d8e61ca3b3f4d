/*
 * Shows an error dialog on the fragment's activity; with no activity attached, the error is
 * dropped.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.srp.SearchResultPageFragment

class ErrorDialogCallback(val fragment: SearchResultPageFragment) : Function1<Any, Unit> {
    override fun invoke(error: Any) {
        fragment.activity?.showErrorDialog(error)
    }
}
