/*
 * Names the five ad slot types an Srp ad slot can take.
 */
package dk.lorraria.android.api.model.srp

enum class SrpAdSlotTypeDto {
    DbaShopping,
    Display,
    Interscroll,
    AdsenseForSearch,
    AdsenseForShopping,
}
