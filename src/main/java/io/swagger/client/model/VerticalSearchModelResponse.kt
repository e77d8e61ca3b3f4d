/*
 * Gson-mapped, Serializable response of a vertical search: hit count, section id, canonical URL,
 * default-selection flag, a required display config, and category, classification and filter lists
 * that default to empty.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerticalSearchModelResponse (

    @SerializedName("hits")
    val hits: kotlin.Int? = null,

    @SerializedName("sectionId")
    val sectionId: kotlin.Int? = null,

    @SerializedName("cannonicalUrl")
    var canonicalUrl: kotlin.String? = null,

    @SerializedName("sectionCategories")
    val sectionCategories: kotlin.collections.List<VerticalCategory> = arrayListOf(),

    @SerializedName("categoryClassifications")
    val categoryClassifications: kotlin.collections.List<VerticalClassification> = arrayListOf(),

    @SerializedName("matrixFilters")
    val matrixFilters: kotlin.collections.List<SearchFilter> = arrayListOf(),

    @SerializedName("isDefaultSelection")
    val isDefaultSelection: kotlin.Boolean? = null,

    @SerializedName("displayConfig")
    val displayConfig: DisplayConfig,

    @SerializedName("globalFilters")
    val globalFilters: kotlin.collections.List<GeoSearchFilter> = arrayListOf()

) : Serializable
