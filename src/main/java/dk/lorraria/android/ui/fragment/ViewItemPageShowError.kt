/*
 * Exception handler that hands the error to the fragment's view model.
 */
package dk.lorraria.android.ui.fragment

class ViewItemPageShowError(private val fragment: ViewItemPageFragment) : ((Exception) -> Unit) {

    override fun invoke(e: Exception) {
        // The view model is read from the fragment on each call.
        fragment.viewItemPageViewModel.showError(e)
    }


}
