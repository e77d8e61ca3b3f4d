/*
 * Runs a search from a URL, first recording a SearchQueryValueChanged user event with the search
 * tracker so it is logged before the search starts.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp

class SearchUrlCallback(val fragment: SearchResultPageFragment) : Function1<String, Unit> {
    override fun invoke(searchUrl: String) {
        fragment.viewModel.srpTracker.userEvent(
            DbaTrackCategorySrp.Action.SearchQueryValueChanged
        )
        fragment.viewModel.onPerformSearchFromUrl(searchUrl)
    }
}
