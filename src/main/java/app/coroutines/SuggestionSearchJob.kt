package app.coroutines

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.makeTextBoldExcept
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import kotlinx.coroutines.delay

class SuggestionSearchJob(
        private val viewModel: SearchSuggestionsViewModel,
        private val queryText: String
) {
    suspend fun run() {
        // Add delay to avoid network requests on every typed character
        delay(200)

        // Only continue if queryText is unchanged and a location is set
        if (viewModel.queryText != queryText || viewModel.location == null) return

        viewModel.cancelAllRequests()

        // Mark the timestamp to be able to compare in the result callback
        val requestVersion = viewModel.requestTimestamp

        viewModel.showSearchProgress.value = Event(true)

        // Execute the search, the result will be handled below
        try {
            // Only queryText is sent; location just has to be set for the search to run.
            val searchSuggestions =
                    viewModel.predictiveSearchService.requestSearchSuggestions(queryText)

            // Update view items if version/timestamp matches
            if (requestVersion == viewModel.requestTimestamp) {
                for (suggestion in searchSuggestions.suggestions) {
                    // Everything in the suggestion except the typed queryText is made bold, and
                    // only for results that will be shown.
                    suggestion.formattedSearchTerm =
                            suggestion.suggestedSearchTerm.makeTextBoldExcept(queryText)
                }
                viewModel.updateToSuggestionsResult(searchSuggestions.suggestions)
            }
        } catch (ex: Exception) {
            // Clear items if version/timestamp matches
            if (requestVersion == viewModel.requestTimestamp) {
                // A failed request leaves an empty list, only if requestTimestamp still equals the
                // value read before the request.
                viewModel.updateToPredictiveResult(mutableListOf())
            }
        }
    }
}
