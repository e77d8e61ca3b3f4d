package dk.lorraria.android.extensions

import java.text.DecimalFormat
import java.text.NumberFormat

class FormatterExtensions {

    companion object {
        /**
         * Uses the default locale, with at most two decimals, e.g. 3.14159 gives 3.14.
         */
        private val numberFormat: NumberFormat =
            NumberFormat
                .getNumberInstance()
                .apply {
                    maximumFractionDigits = 2
                }
        private val abundanceFormat: DecimalFormat =
            DecimalFormat()
                .apply {
                    // Grouping is disabled, so 12345 prints as 12345. Fractions are dropped.
                    groupingSize = 3
                    isGroupingUsed = false
                    maximumFractionDigits = 0
                }

        val numberFormatter get() = numberFormat
        val abundanceFormatter get() = abundanceFormat
    }
}
