/*
 * Lists the two ways a range may be formatted: None or Number.
 */
package dk.lorraria.android.api.model.srp

enum class SrpRangeFormatting {
    None,
    Number
}
