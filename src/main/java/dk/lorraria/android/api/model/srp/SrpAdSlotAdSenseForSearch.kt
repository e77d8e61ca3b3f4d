/*
 * Wraps a single non-null "number" integer for a search ad slot.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSlotAdSenseForSearch(
    @SerializedName("number") var number: Int
)
