package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.FiltersOverviewViewModel
import app.path.vector.PathEventLines

/**
 * Applies a new search result and posts the button text to the search abundance.
 */
internal class SearchResultUpdateLambda(
    private val model: FiltersOverviewViewModel,
) : (SrpSearchResponseDto, String) -> Unit {
    override fun invoke(searchResult: SrpSearchResponseDto, buttonText: String) {
        model.filtersChanged = true
        model.searchResponse = searchResult
        // Both fields above are set before this post, so observers reading searchResponse see the
        // new result.
        model.updateFilters.postValue(searchResult)

        PathEventLines.postEvent(buttonText, model.setSearchAbundance)
    }
}
