package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * ResponseInfo
 */
data class ResponseInfo (

  @SerializedName("canonicalUrl") val canonicalUrl: String? = null,
  @SerializedName("defaultAdType") val defaultAdType: String? = null,
  @SerializedName("hits") val hits: Int = 0,
  @SerializedName("pages") val pages: Int = 0 ,
  @SerializedName("title") val title: String,
  @SerializedName("query") val query: QueryInformation? = null,
  @SerializedName("filters") val filters: List<GeoSearchFilter> = ArrayList(),
  @SerializedName("sortingOptions") val sortingOptions: List<SortOption> = ArrayList()
): Serializable
