/*
 * Callbacks a payment screen implements so the code driving it can open URLs inside or outside the
 * app, report an accepted or canceled payment with its flow type, and load the payment window.
 */
package dk.lorraria.android.ui.payment.flexwin

import dk.lorraria.android.ui.DialogHelper

interface PaymentDibsFlexWinView {
    fun openExternalUrl(url: String)
    fun openInternalUrl(url: String)
    fun paymentAccepted(paymentRequestId: String, flowType: String)
    fun paymentCanceled(paymentRequestId: String, flowType: String)
    fun getDialogHelper(): DialogHelper
    fun loadPaymentWindow(paymentRequest: PaymentDibsFlexWinRequest)
}
