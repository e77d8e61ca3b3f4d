package io.swagger.client.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a filter in geo search.
 */

@StabilityInferred(parameters = 0)
data class GeoSearchFilter(
    @SerializedName("Radius")
    val radius: Int? = null,
    @SerializedName("Latitude")
    val latitude: Double? = null,
    @SerializedName("Longitude")
    val longitude: Double? = null,

    @SerializedName("Id")
    val id: kotlin.Int? = null,
    @SerializedName("Key")
    val key: kotlin.String? = null,
    @SerializedName("Name")
    val name: kotlin.String? = null,
    @SerializedName("Hits")
    val hits: kotlin.Long? = null,
    @SerializedName("Type")
    val type: kotlin.String? = null,
    @SerializedName("FilterValues")
    val filterValues: kotlin.collections.List<SearchFilterValue> = arrayListOf(),
    @SerializedName("IsSingleSelect")
    val isSingleSelect: kotlin.Boolean? = null,
    @SerializedName("IsDependentParent")
    val isDependentParent: kotlin.Boolean? = null,
    @SerializedName("IsLocked")
    val isLocked: kotlin.Boolean? = null
) : Serializable {

}
