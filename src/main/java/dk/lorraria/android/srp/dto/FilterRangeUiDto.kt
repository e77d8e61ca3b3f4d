/*
 * Holds the start and end of a range as display-ready strings.
 */
package dk.lorraria.android.srp.dto

data class FilterRangeUiDto(
    val fromFormatted: String,
    val toFormatted: String
)
