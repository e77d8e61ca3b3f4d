/*
 * Exception handler that passes the error on to the fragment's view model.
 */
package dk.lorraria.android.ui.fragment

class ViewItemPageShowErrorNotify(private val fragment: ViewItemPageFragment) : ((Exception) -> Unit) {

    override fun invoke(e: Exception) {
        // Fetches the view model from the fragment on every call.
        fragment.viewItemPageViewModel.showError(e)
    }


}
