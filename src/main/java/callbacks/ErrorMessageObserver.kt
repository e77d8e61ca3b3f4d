package callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.search.BrowseFiltersFragment

/**
 * Shows a failed filter fetch of the browse filters screen as an error popup that closes after
 * the given time.
 */
class ErrorMessageObserver(private val fragment: BrowseFiltersFragment) : (Pair<Any, Int>) -> Unit {
    override fun invoke(error: Pair<Any, Int>) {
        fragment.activity?.showErrorDialog(error.first, error.second)
    }
}
