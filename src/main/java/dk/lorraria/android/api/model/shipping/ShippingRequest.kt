/*
 * Bundles an optional PaymentRequest with an optional shipping request id and an alreadyPaid flag
 * that defaults to false.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.payment.PaymentRequest

data class ShippingRequest(
    @SerializedName("paymentRequest")
    var paymentRequest: PaymentRequest? = null,

    @SerializedName("shippingRequestId")
    var shippingRequestId: String? = null,

    @SerializedName("alreadyPaid")
    var alreadyPaid: Boolean = false
)
