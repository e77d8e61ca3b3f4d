package io.swagger.client.model

import com.google.gson.annotations.SerializedName

/**
 * @property allowEnablePayPal Signifies if user allowed to enable PayPal.
 */
data class PaymentMethodDto (

    @SerializedName("allowEnablePayPal")
    val allowEnablePayPal: Boolean? = null,

    @SerializedName("payPalEnabled")
    var payPalEnabled: Boolean? = null

) : java.io.Serializable
