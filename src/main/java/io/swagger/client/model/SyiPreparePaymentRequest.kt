package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prepares the card payment of a syi; saveCard keeps the card for later payments.
 */
data class SyiPreparePaymentRequest (
    @SerializedName("saveCard")
    var saveCard: Boolean? = null
) : Serializable
