/*
 * Gson-mapped search response carrying response info, a mixed content list, optional advertising,
 * tracking and taxonomy categories, Serializable so it can be passed whole.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.tracking.TrackingData

import io.swagger.client.model.ResponseInfo
import io.swagger.client.model.SearchAdvertising

import java.io.Serializable

data class IntermingledSearchResponse(
    @SerializedName("info") val info: ResponseInfo,
    @SerializedName("content") val content: List<IntermingledContent> = ArrayList(),
    @SerializedName("advertising") val advertising: SearchAdvertising?,
    @SerializedName("tracking") val tracking: TrackingData?,
    @SerializedName("taxonomyData") val taxonomyData: List<SrpTaxonomyCategoryDto>?
) : Serializable {
    @Transient var searchUrl: String? = null
}
