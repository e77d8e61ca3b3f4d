/*
 * Declares the asynchronous payment operations. Most come in pairs: one variant keyed by a payment
 * id and an Syi variant keyed by an Syi id with its own request type. Results arrive through
 * callbacks, not return values. The prepare step reports a SyiPaymentDetailsDto for both variants,
 * and saved-card payment reports a SyiPaymentResponse for both. Errors are typed as Any?, so
 * callers cannot assume a Throwable.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.payment.SyiPaymentResponse
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback

import io.swagger.client.model.DibsAcceptPaymentRequest
import io.swagger.client.model.PayWithSavedCardRequest
import io.swagger.client.model.PaymentResponse
import io.swagger.client.model.SyiDibsAcceptPaymentRequest
import io.swagger.client.model.SyiPayWithSavedCardRequest
import io.swagger.client.model.SyiPaymentDetailsDto
import io.swagger.client.model.SyiPreparePaymentRequest
import io.swagger.client.model.SyiUpsellRequest
import io.swagger.client.model.SyiUpsellResponse

interface PaymentService {

    /**
     * Make preparations for payment
     *
     * @param callback to return the preparation object from the payment api
     */
    fun preparePayment(paymentId: String, callback: PaymentReadyCallback)


    fun syiPreparePayment(syiId: String, request: SyiPreparePaymentRequest, callback: PaymentService.PaymentReadyCallback)

    /**
     * Reports only success or failure through SuccessCallback. Keeping and discarding card details
     * need just the payment id.
     */
    fun keepPaymentCardDetails(paymentId: String, callback: SuccessCallback)

    fun discardPaymentCardDetails(paymentId: String, callback: SuccessCallback)

    /**
     * @param callback: Returns if the card payment was successful or not
     */
    fun payWithSavedCard(paymentId: String, request: PayWithSavedCardRequest, callback: SavedCardPaymentCallback)

    /**
     * @param callback: Returns if the card payment was successful or not
     */
    fun syiPayWithSavedCard(syiId: String, request: SyiPayWithSavedCardRequest, callback: SavedCardPaymentCallback)

    /**
     * The two Dibs accept variants differ in result type: this one delivers the swagger
     * PaymentResponse, the Syi one a SyiPaymentResponse.
     */
    fun acceptDibsPayment(paymentId: String, request: DibsAcceptPaymentRequest, callback: TypedCallback<PaymentResponse>)

    fun syiAcceptDibsPayment(syiId: String, request: SyiDibsAcceptPaymentRequest, callback: TypedCallback<SyiPaymentResponse>)

    interface PaymentReadyCallback {
        fun onSuccess(result: SyiPaymentDetailsDto)

        fun onError(error: Any?)
    }

    interface SavedCardPaymentCallback {
        fun onSuccess(response: SyiPaymentResponse)

        fun onError(error: Any?)
    }

    fun requestSyiUpsell(syiId: String, request: SyiUpsellRequest, callback: TypedCallback<SyiUpsellResponse>)
}
