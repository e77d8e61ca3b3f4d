/*
 * Declares suspending lookups for predictive taxonomy results within a location and for
 * suggestions from a search term; callers need a coroutine.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.search.SearchSuggestionsResponseDto
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import io.swagger.client.model.PredictiveTaxonomyResponse

interface PredictiveSearchService {
    suspend fun requestPredictiveSearch(query: String, locationId: TaxonomyLocationId): PredictiveTaxonomyResponse
    suspend fun requestSearchSuggestions(searchTerm: String): SearchSuggestionsResponseDto
}
