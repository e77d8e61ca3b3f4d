/*
 * Reconfigures the suggestions view model from a search suggestions DTO. Each call installs a new
 * hint generator bound to the fragment, then sets the tracking category and location. The search
 * query is applied last.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultHintGenerator
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.dto.SrpSearchSuggestionsUIiDto

class SearchSuggestionsCallback(val fragment: SearchResultPageFragment) : Function1<SrpSearchSuggestionsUIiDto, Unit> {
    override fun invoke(searchSuggestionsUi: SrpSearchSuggestionsUIiDto) {
        fragment.suggestionsViewModel.setHintGenerator(SearchResultHintGenerator(fragment))
        fragment.suggestionsViewModel.setTrackingCategory(searchSuggestionsUi.trackingCategory)
        fragment.suggestionsViewModel.setLocation()
        fragment.suggestionsViewModel.setSearchText(searchSuggestionsUi.searchQuery)
    }
}
