/*
 * Wraps a batch of tracking entries, each an ApiDictionary, under the JSON key trackings.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Leaving out trackings gives an empty list, not null.
 */
data class GATrackingRequest (

  @SerializedName("trackings")
  val trackings: kotlin.collections.List<ApiDictionary> = ArrayList<ApiDictionary>()

) : Serializable
