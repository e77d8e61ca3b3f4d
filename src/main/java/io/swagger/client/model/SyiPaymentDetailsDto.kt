package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment prepared for the card payment page: the payment and the syi it pays for.
 */
data class SyiPaymentDetailsDto (
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @SerializedName("syiId")
    val syiId: String? = null
) : Serializable
