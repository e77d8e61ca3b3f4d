/*
 * Lists five ad slot kinds; no constant carries a SerializedName annotation.
 */
package dk.lorraria.android.api.model.common

enum class AdSlotTypeDto {
  DbaShopping,
  Display,
  Interscroll,
  AdsenseForSearch,
  AdsenseForShopping
}
