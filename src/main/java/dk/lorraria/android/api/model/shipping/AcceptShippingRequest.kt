/*
 * Gathers transaction, order and payment identifiers into one Gson-mapped object, each optional
 * and null by default.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class AcceptShippingRequest(
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null
)
