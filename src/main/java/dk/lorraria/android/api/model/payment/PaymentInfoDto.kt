/*
 * Gson-mapped payment details: a payment URL, its id, and success and failure URLs. All four are
 * non-null mutable properties, and the class is Serializable for Java serialization.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentInfoDto(
    @SerializedName("paymentUrl")
    var paymentUrl: String,
    @SerializedName("paymentId")
    var paymentId: String,
    @SerializedName("successUrl")
    var successUrl: String,
    @SerializedName("failureUrl")
    var failureUrl: String
) : Serializable
