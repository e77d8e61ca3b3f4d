/*
 * String keys for intent extras and fragment arguments, plus two flow-type values.
 */
package dk.lorraria.android.ui.payment.flexwin

object PaymentDibsFlexWinFlow {
    val PAYMENT_FLOW_SYI = "SYI"
    val PAYMENT_FLOW_SHIPPING = "Shipping"
    val PAYMENT_FLOW = "PaymentFlow"
    val PAYMENT_REQUEST_DATA = "PaymentRequest"
    val PAYMENT_REQUEST_ID = "PaymentRequestId"
}
