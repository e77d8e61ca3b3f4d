/*
 * Builds the search box hint: search_in_results when searchText is empty, otherwise
 * search_in_format filled with the query's location name, or an empty string when there is no
 * location.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.R
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.ui.util.SearchHintGenerator

internal class QueryHintGenerator(
    private val owner: QueryObserver,
    private val query: SearchQuery
) : SearchHintGenerator {
    override fun generateSearchHint(): String {
        return if (query.searchText.isEmpty()) owner.fragment.resources.getString(R.string.search_in_results) else owner.fragment.resources.getString(
            R.string.search_in_format, query.location?.name ?: "")
    }
}
