/*
 * Pairs a payment request with the identifier it is tracked by when loading the payment window.
 */
package dk.lorraria.android.ui.payment.flexwin

import dk.lorraria.android.api.model.payment.PaymentRequest

class PaymentDibsFlexWinRequest(
    val paymentRequest: PaymentRequest,
    val paymentRequestId: String) {
}
