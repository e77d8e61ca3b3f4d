/*
 * Holds the payment details and tracking name handed over by the fragment and builds the payment
 * page URL from the details' payment id. Accepting the payment and the tracking labels are left to
 * subclasses.
 */
package dk.lorraria.android.ui.payment

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.SyiPaymentDetailsDto

abstract class BasePaymentDibsModel : PaymentDibsModel {
    /**
     * Stays null until setPaymentDetailsDto is called, and getPaymentUrl reads it, so the details
     * must be set before the URL is requested.
     */
    var paymentDetails: SyiPaymentDetailsDto? = null
    var trackingNameValue: String? = null //For tracking within a flow

    override fun setPaymentDetailsDto(paymentDetailsDto: SyiPaymentDetailsDto) {
        this.paymentDetails = paymentDetailsDto
    }

    override fun getPaymentUrl(): String {
        // The URL is a fixed prefix, then the paymentId of the stored details, then a fixed,
        // already percent-encoded returnUrl parameter.
        var url = "https://www.marketplace.example/betaling/dibs/betal/?paymentId="
        url += paymentDetails?.paymentId
        url += "&returnUrl=%2Fopret-annonce%2F%3Frubrikid%3D555"
        return url
    }

    override fun setTrackingName(trackingName: String?) {
        this.trackingNameValue = trackingName
    }

    abstract override fun acceptPayment(params: Map<String, String>, callback: TypedCallback<SyiPaymentResponse>)
    abstract override val pageViewNameSuffix: String
    abstract override val trackingLabel: String
}
