/*
 * Pushes each new search query into the fragment's view models: telleTixViewModel gets the query,
 * and the suggestions model gets a hint generator, the location and the search text, with
 * predictive off; each model is skipped when it is null.
 */
package dk.lorraria.android.ui.fragment

import androidx.lifecycle.Observer
import dk.lorraria.android.search.SearchQuery

internal class QueryObserver(
    val fragment: SearchResultPageFragment
) : Observer<SearchQuery> {
    override fun onChanged(query: SearchQuery) {
        fragment.telleTixViewModel?.query = query
        fragment.searchSuggestionsViewModel?.hintGenerator = QueryHintGenerator(this, query)
        fragment.searchSuggestionsViewModel?.location = query.location
        fragment.searchSuggestionsViewModel?.predictive = false
        fragment.searchSuggestionsViewModel?.searchText = query.searchText
    }
}
