/*
 * Contract for the model behind the Dibs page: it takes the payment details and tracking name,
 * builds the payment URL, and submits the accept page's query parameters, reporting the response
 * through a callback.
 */
package dk.lorraria.android.ui.payment

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.SyiPaymentDetailsDto

interface PaymentDibsModel : PaymentFlowModel {
    fun setTrackingName(trackingName: String?)

    fun setPaymentDetailsDto(paymentDetailsDto: SyiPaymentDetailsDto)

    fun getPaymentUrl(): String

    fun acceptPayment(params: Map<String, String>, callback: TypedCallback<SyiPaymentResponse>)

    override val pageViewNameSuffix: String

    override val trackingLabel: String
}
