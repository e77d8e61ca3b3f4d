/*
 * Fetches predictive taxonomy results and search suggestions from the backend through BackendApi.
 * Each suspend call moves onto the IO dispatcher and passes backendApi.request a block that names
 * the endpoint call.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.search.SearchSuggestionsResponseDto
import dk.lorraria.android.services.PredictiveSearchService
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import io.swagger.client.model.PredictiveTaxonomyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultPredictiveSearchService(private val backendApi: BackendApi) : PredictiveSearchService {

    override suspend fun requestPredictiveSearch(
        query: String,
        locationId: TaxonomyLocationId
    ): PredictiveTaxonomyResponse {
        // Moving to Dispatchers.IO keeps the backend call off the caller's thread, so callers may
        // suspend here from the main thread.
        return withContext(Dispatchers.IO) {
            backendApi.request {
                // The location is sent as its separate section and category ids.
                getPredictiveTaxonomyRequest(
                    query,
                    locationId.sectionId,
                    locationId.categoryId
                )
            }
        }
    }

    override suspend fun requestSearchSuggestions(query: String): SearchSuggestionsResponseDto {
        return withContext(Dispatchers.IO) {
            backendApi.request {
                getSearchSuggestions(query)
            }
        }
    }

}
