/*
 * On a new query string, it first logs a query-changed user event and then asks the view model to
 * search with that text.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp

class SearchQueryChangedLambda(private val fragment: SearchResultPageFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.viewModel.srpTracker.userEvent(
            DbaTrackCategorySrp.Action.SearchQueryValueChanged,
        )
        fragment.viewModel.onPerformSearchFromNewQueryText(query)
    }
}
