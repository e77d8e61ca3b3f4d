/*
 * Gson-mapped payment outcome with success and reason, payment id, receipt, a nested publish
 * result and whether saving the card is allowed.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.syi.SyiResponse
import dk.lorraria.android.api.model.syi.SyiReceiptDto
import java.io.Serializable

/**
 * Java serialization of this object only succeeds if non-null receipt and publishResult values are
 * themselves Serializable.
 */
data class SyiPaymentResponse(
        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("reason")
        val reason: String? = null,

        @SerializedName("paymentId")
        val paymentId: String? = null,

        @SerializedName("receipt")
        val receipt: SyiReceiptDto? = null,

        @SerializedName("publishResult")
        val publishResult: SyiResponse? = null,

        @SerializedName("allowSaveCreditCard")
        val allowSaveCreditCard: Boolean? = null
): Serializable
