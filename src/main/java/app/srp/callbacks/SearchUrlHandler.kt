/*
 * Starts a search from a search result page URL by handing it to the view model's
 * onPerformSearchFromUrl.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SearchUrlHandler(
    private val fragment: SearchResultPageFragment,
) : Function1<String, Unit> {
    override fun invoke(searchResultPageUrl: String) {
        fragment.viewModel.onPerformSearchFromUrl(searchResultPageUrl)
    }
}
