package app.srp.callbacks

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Displays an error dialog from an error and int pair.
 */
internal class PairErrorDialogLambda(
    private val fragment: FilterMapFragment,
) : (Pair<Any, Int>) -> Unit {
    override fun invoke(error: Pair<Any, Int>) {
        // The pair's Int is passed as the second argument. Nothing shows without an activity.
        fragment.activity?.showErrorDialog(error.first, error.second)
    }
}
