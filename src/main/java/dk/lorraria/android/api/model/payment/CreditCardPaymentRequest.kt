/*
 * Gson request body pairing a request id with the card id to pay with.
 */
package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

data class CreditCardPaymentRequest(
    @SerializedName("requestId") var requestId: String? = null,
    @SerializedName("cardId") var cardId: String? = null
)
