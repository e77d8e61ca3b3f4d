/*
 * Categories that ReepayPaymentError.parseError sorts a failure reason into.
 */
package dk.lorraria.android.payment

enum class ReepayPaymentErrorType{
    AbortedByUser,
    OrderCouldNotBeDelivered,
    Unspecified
}
