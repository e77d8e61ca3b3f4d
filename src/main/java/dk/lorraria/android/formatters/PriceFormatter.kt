/*
 * Formats numbers as whole amounts with period-grouped thousands, optionally followed by a
 * currency suffix.
 */
package dk.lorraria.android.formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

open class PriceFormatter(
    private val includeCurrency: Boolean,
) : NumberFormatter {
    private val decimalFormat: DecimalFormat

    init {
        val symbols =
            DecimalFormatSymbols(Locale.getDefault()).apply {
                groupingSeparator = '.' // Period separates the thousands groups
            }
        // The pattern keeps no decimals and rounds, so 1234567.6 becomes 1.234.568, or 1.234.568
        // kr. when includeCurrency is true.
        decimalFormat = DecimalFormat("#,##0", symbols)
    }

    override fun format(number: Number): String {
        val value = number.toDouble()

        return decimalFormat
            .format(value)
            .let { if (includeCurrency) it + " kr." else it }
    }
}
