/*
 * Holds ad settings for a search page, mapping each property to the JSON key in its annotation.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only adUnitPath and targetings lack defaults; the rest default to null or 0.
 */
data class DfpSearchAdvertising (

  @SerializedName("adUnitPath")
  val adUnitPath: kotlin.String,
  @SerializedName("ppid")
  val ppid: kotlin.String? = null,
  @SerializedName("numberOfParallaxPlacements")
  val numberOfParallaxPlacements: kotlin.Int = 0,
  @SerializedName("contentUrl")
  val contentUrl: kotlin.String? = null,
  @SerializedName("targetings")
  val targetings: ApiDictionary

) : Serializable
