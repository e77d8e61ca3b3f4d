/*
 * Models one ad slot in a search results response, as Gson reads it from JSON: a slot type plus
 * one nullable field for each ad kind the slot can hold.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.common.AdSlotTypeDto

/**
 * Fallbacks are slots of this same type, so each fallback can hold its own fallbacks to any depth.
 */
data class SrpAdSlotDto(
    @SerializedName("type")
    var type: AdSlotTypeDto? = null,
    @SerializedName("interscroll")
    var interscroll: SrpAdSlotDisplayDto?,
    @SerializedName("display")
    var display: SrpAdSlotDisplayDto?,
    @SerializedName("dbaShopping")
    var dbaShopping: SrpAdSlotDbaShoppingDto?,
    @SerializedName("adsenseForShopping")
    var adsenseForShopping: SrpAdSlotAdSenseForShoppingDto?,
    @SerializedName("adsenseForSearch")
    var adsenseForSearch: SrpAdSlotAdSenseForSearch?,
    @SerializedName("fallbacks")
    var fallbacks: List<SrpAdSlotDto>
)
