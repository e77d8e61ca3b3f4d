/*
 * Exception handler that shows the error in a dialog on the fragment's activity.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.extensions.showErrorDialog

class ViewItemPageErrorDialog(private val fragment: ViewItemPageFragment) : ((Exception) -> Unit) {

    override fun invoke(e: Exception) {
        // Nothing is shown when activity is null.
        fragment.activity?.showErrorDialog(e)
    }


}
