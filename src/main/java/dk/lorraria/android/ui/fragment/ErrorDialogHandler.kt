/*
 * Shows any exception as an error dialog on the fragment's activity, or does nothing when no
 * activity is attached.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.extensions.showErrorDialog

internal class ErrorDialogHandler(private val fragment: SupportFragment) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        fragment.activity?.showErrorDialog(exception)
    }
}
