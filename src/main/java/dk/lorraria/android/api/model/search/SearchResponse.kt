/*
 * Serializable search result read by Gson, holding response info, the ads (empty by default),
 * advertising and tracking data.
 */
package dk.lorraria.android.api.model.search

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.tracking.TrackingData
import io.swagger.client.model.Ad
import io.swagger.client.model.ResponseInfo
import io.swagger.client.model.SearchAdvertising
import java.io.Serializable

data class SearchResponse(
    @SerializedName("info")
    val info: ResponseInfo? = null,

    @SerializedName("ads")
    val ads: List<Ad> = emptyList(),

    @SerializedName("advertising")
    val advertising: SearchAdvertising? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null,

    @Transient
    var searchUrl: String? = null,
) : Serializable
