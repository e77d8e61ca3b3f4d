/*
 * Contract for turning any numeric value into a formatted display string.
 */
package dk.lorraria.android.formatters

interface NumberFormatter {
    fun format(number: Number): String
}
