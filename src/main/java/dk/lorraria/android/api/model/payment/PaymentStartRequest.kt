/*
 * Payment start request body with success and failure URLs. paymentId is the only nullable field,
 * so it may be null.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentStartRequest(
    @SerializedName("successUrl")
    var successUrl: String,
    @SerializedName("failureUrl")
    var failureUrl: String,
    @SerializedName("paymentId")
    var paymentId: String?
) : Serializable
