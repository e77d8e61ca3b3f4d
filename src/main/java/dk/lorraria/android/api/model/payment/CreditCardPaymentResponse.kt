package dk.lorraria.android.api.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Model for CreditCardPaymentResponse
 */
data class CreditCardPaymentResponse(
    @SerializedName("accepted") var accepted: Boolean? = null,
    @SerializedName("declineReason") var declineReason: String? = null,
    @SerializedName("requestId") var requestId: String? = null
)
