package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Predictive search taxonomy response
 *
 * @param query Search query
 * @param totalResultCount Total count of results
 * @param results Matching classifications
 */

data class PredictiveTaxonomyResponse (

    @SerializedName("query")
    val query: kotlin.String? = null,
    @SerializedName("totalResultCount")
    val totalResultCount: kotlin.Int? = null,
    @SerializedName("results")
    val results: kotlin.collections.List<PredictiveSearchClassificationDto> = arrayListOf()
) : Serializable
