/*
 * Puts a query into the search view without submitting it, posting the change to run later on the
 * view's queue.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SearchQueryPoster(
    private val fragment: SearchResultPageFragment,
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        fragment.searchView?.post { fragment.searchView?.setQuery(query, false) }
    }
}
