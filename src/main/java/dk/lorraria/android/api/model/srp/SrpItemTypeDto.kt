/*
 * Gson maps the JSON type string to these constants by exact name.
 */
package dk.lorraria.android.api.model.srp

enum class SrpItemTypeDto {
    Listing,
    AdSlot,
    NoResultsMessage
}
