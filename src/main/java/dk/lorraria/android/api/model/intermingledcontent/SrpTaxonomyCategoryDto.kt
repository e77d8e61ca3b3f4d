/*
 * Gson-mapped taxonomy category with hit count, link and nested classifications, Serializable so
 * the search response serializes whole.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SrpTaxonomyCategoryDto(
    @SerializedName("name") val name: String,
    @SerializedName("hits") val hits: Long,
    @SerializedName("url") val url: String,
    @SerializedName("classifications") val classifications: List<SrpTaxonomyClassificationDto>
) : Serializable
