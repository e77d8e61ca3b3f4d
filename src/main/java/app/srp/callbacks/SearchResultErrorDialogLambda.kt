package app.srp.callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Shows the generic error dialog for SRP errors.
 */
internal class SearchResultErrorDialogLambda(
    private val fragment: SearchResultPageFragment,
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // No dialog appears if the fragment has no activity at the time.
        fragment.activity?.showErrorDialog(error)
    }
}
