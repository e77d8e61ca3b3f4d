/*
 * Runs a taxonomy search for the typed query on the IO dispatcher and wraps each backend result as
 * a ClassificationItem marked as coming from search, keeping the backend's order.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.services.PredictiveClassificationSearchService
import dk.lorraria.android.syi.ClassificationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultPredictiveClassificationSearchService(
    private val backendApi: BackendApi
) : PredictiveClassificationSearchService {
    override suspend fun requestPredictiveSearch(query: String): List<ClassificationItem> {
        return withContext(Dispatchers.IO) {
            val classifications = backendApi.request {
                getTaxonomySearchRequest(query)
            }

            // An empty backend result gives an empty list.
            val items = mutableListOf<ClassificationItem>()
            for (classification in classifications) {
                items.add(ClassificationItem.newInstance(ClassificationItem.Source.Search, classification))
            }

            return@withContext items
        }
    }
}
