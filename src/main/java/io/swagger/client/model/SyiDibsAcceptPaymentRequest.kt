/*
 * Holds the fields of a payment-accept request, mapped by Gson to the JSON keys in SerializedName.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is optional, and postData defaults to an empty HashMap of string pairs.
 */
data class SyiDibsAcceptPaymentRequest (
    @SerializedName("paymentId")
    val paymentId: kotlin.String? = null,
    @SerializedName("transact")
    val transact: kotlin.String? = null,
    @SerializedName("orderId")
    val orderId: kotlin.String? = null,
    @SerializedName("postData")
    val postData: kotlin.collections.Map<kotlin.String, kotlin.String> = hashMapOf()
) : Serializable
