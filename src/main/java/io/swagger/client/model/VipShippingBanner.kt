/*
 * Carries a banner's heading, text and shipping-request link, each mapped from JSON by Gson and
 * nullable.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also needs a non-null requestShippingLink to be serializable.
 */
data class VipShippingBanner (

  @SerializedName("heading")
  val heading: String? = null,

  @SerializedName("text")
  val text: String? = null,

  @SerializedName("requestShippingLink")
  val requestShippingLink: Link? = null
) : Serializable
