/*
 * Carries a user's latest searches in a Gson-mapped, Serializable response.
 */
package io.swagger.client.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and the search
 * list starts empty.
 */
@StabilityInferred(parameters = 0)
data class LatestSearchesResponse (
        @SerializedName("userId") val userId: kotlin.Int? = null,
        @SerializedName("latestSearches") val latestSearches: kotlin.collections.List<LatestSearchDto> = arrayListOf()
) : Serializable{}
