package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * search filter
 */
data class SearchFilter (

  @SerializedName("Id") val id: Int? = null,
  @SerializedName("Key") val key: String? = null,
  @SerializedName("Name") val name: String? = null,
  @SerializedName("Hits") val hits: Long? = null,
  @SerializedName("Type") val type: String? = null,
  @SerializedName("FilterValues") val filterValues: List<SearchFilterValue> = ArrayList(),
  @SerializedName("IsSingleSelect") val isSingleSelect: Boolean? = null,
  @SerializedName("IsDependentParent") val isDependentParent: Boolean? = null,
  @SerializedName("IsLocked") val isLocked: Boolean? = null
): Serializable
