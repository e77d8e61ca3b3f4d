/*
 * Gson-mapped taxonomy leaf holding name, hit count and link, nested in SrpTaxonomyCategoryDto.
 */
package dk.lorraria.android.api.model.intermingledcontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SrpTaxonomyClassificationDto(
    @SerializedName("name") val name: String,
    @SerializedName("hits") val hits: Long,
    @SerializedName("url") val url: String
) : Serializable
