/*
 * Wraps a payment failure reason string in a typed error: parseError maps two known reason strings
 * to their enum cases and any other value, null included, to Unspecified, keeping the raw reason.
 */
package dk.lorraria.android.payment

data class ReepayPaymentError(val errorType:ReepayPaymentErrorType,val reason: String? = null){
    companion object {
        fun parseError(reason: String?): ReepayPaymentError {
            return when(reason){
                "PaymentFlowAbortedByUser"->ReepayPaymentError(ReepayPaymentErrorType.AbortedByUser,reason)
                "OrderCouldNotBeDelivered"->ReepayPaymentError(ReepayPaymentErrorType.OrderCouldNotBeDelivered,reason)
                else-> ReepayPaymentError(ReepayPaymentErrorType.Unspecified,reason)
            }
        }
    }
}
