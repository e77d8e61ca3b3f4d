/*
 * Holds the string key that names the payment confirmation total formatter.
 */
package dk.lorraria.android.formatters

object FormatterType {
    const val PAYMENT_CONFIRMATION_PRICE_TOTAL = "paymentConfirmationPriceTotal"
}
