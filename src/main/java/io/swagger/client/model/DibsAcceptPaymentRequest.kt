/*
 * Holds the fields of a payment acceptance request, each mapped by its annotation to a JSON key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Leaving out postData gives an empty map rather than null.
 */
data class DibsAcceptPaymentRequest (

  @SerializedName("transact")
  val transact: kotlin.String? = null,
  @SerializedName("orderId")
  val orderId: kotlin.String? = null,
  @SerializedName("postData")
  val postData: kotlin.collections.Map<kotlin.String, kotlin.String> = HashMap<kotlin.String, kotlin.String>()

) : Serializable
