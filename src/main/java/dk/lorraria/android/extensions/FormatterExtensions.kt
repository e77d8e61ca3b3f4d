/*
 * Keeps shared number formatters and extension functions that turn counts and range values into
 * display text. The companion object holds two formatters that the extension functions read
 * through getters. One is a default-locale NumberFormat allowing up to two fraction digits. The
 * other is a DecimalFormat with grouping off and no fraction digits. Counts are capped:
 * formatAsAbundance shows anything above 999 as "999+", and formatAsHitsTotal shows anything above
 * 999999 as "999999+".
 */
package dk.lorraria.android.extensions

import dk.lorraria.android.api.model.srp.SrpRangeFormatting
import java.text.DecimalFormat
import java.text.NumberFormat

class FormatterExtensions {

    companion object {
        private val numberFormat: NumberFormat =
            NumberFormat
                .getNumberInstance()
                .apply {
                    maximumFractionDigits = 2
                }
        private val abundanceFormat: DecimalFormat =
            DecimalFormat()
                .apply {
                    groupingSize = 3
                    // With grouping turned off, groupingSize has no effect, so 999999 prints with
                    // no separators.
                    isGroupingUsed = false
                    maximumFractionDigits = 0
                }

        val numberFormatter get() = numberFormat
        val abundanceFormatter get() = abundanceFormat
    }
}

fun Long.formatAsAbundance(): String = if (this > 999) "${FormatterExtensions.abundanceFormatter.format(999L)}+" else FormatterExtensions.abundanceFormatter.format(this)
fun Long.formatAsHitsTotal(): String = if (this > 999999) "${FormatterExtensions.abundanceFormatter.format(999999L)}+" else FormatterExtensions.abundanceFormatter.format(this)

fun Int.formatAsNumber(rangeUnit: String?, rangeFormatting: SrpRangeFormatting?): String {
    // The unit, when present, is prefixed with a space. A null unit adds nothing.
    val rangeUnitSuffix = rangeUnit?.let { " $it" } ?: ""
    return when (rangeFormatting) {
        // Only Number formatting applies locale grouping. Any other or null formatting prints the
        // raw digits, so 1500000 with unit "m2" gives "1500000 m2".
        SrpRangeFormatting.Number -> "${FormatterExtensions.numberFormatter.format(this)}$rangeUnitSuffix"
        else -> "$this$rangeUnitSuffix"
    }
}

fun Double.formatRangeValue(includeCurrency: Boolean = true): String {
    // The value is shown with at most two fraction digits, and " kr." is appended when
    // includeCurrency is true.
    return "${FormatterExtensions.numberFormatter.format(this)}${if (includeCurrency) " kr." else ""}"
}

fun Int.formatRangeValue(includeCurrency: Boolean = true): String {
    // Converts to Double, so Int values get the same formatting and currency suffix.
    return this.toDouble().formatRangeValue(includeCurrency)
}
