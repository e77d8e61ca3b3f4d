/*
 * Maps a query string to a list of ClassificationItem through one suspending call.
 */
package dk.lorraria.android.services

import dk.lorraria.android.syi.ClassificationItem

interface PredictiveClassificationSearchService {

    suspend fun requestPredictiveSearch(query: String): List<ClassificationItem>
}
