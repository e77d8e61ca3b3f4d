package app.coroutines

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import kotlinx.coroutines.delay

class PredictiveSearchJob(
        private val viewModel: SearchSuggestionsViewModel,
        private val queryText: String
) {
    suspend fun run() {

        // Add delay to avoid network requests on every typed character
        delay(200)

        // Only continue if queryText is unchanged and a location is set
        val location = viewModel.location

        // Typing during the 200 ms wait changes queryText, so this outdated query is dropped
        // without a request.
        if (viewModel.queryText != queryText || location == null) return

        viewModel.cancelAllRequests()

        // Mark the timestamp to be able to compare in the result callback
        val requestVersion = viewModel.requestTimestamp

        viewModel.showSearchProgress.value = Event(true)

        // Execute the search, the result will be handled below
        try {
            // location was read once into a local, so the null check above covers the locationId
            // sent here.
            val predictiveResponse = viewModel.predictiveSearchService.requestPredictiveSearch(
                    queryText,
                    location.getLocationId()
            )

            // Update view items if version/timestamp matches
            if (requestVersion == viewModel.requestTimestamp) {
                viewModel.updateToPredictiveResult(predictiveResponse.results)
            }
        } catch (ex: Exception) {
            // Clear items if version/timestamp matches
            if (requestVersion == viewModel.requestTimestamp) {
                // A failed request shows an empty list, again only while requestTimestamp still
                // equals the value read before the request.
                viewModel.updateToPredictiveResult(mutableListOf())
            }
        }
    }
}
