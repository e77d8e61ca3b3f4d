/*
 * Holds one nullable "number" integer, whereas the search slot's number is non-null.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSlotAdSenseForShoppingDto(
    @SerializedName("number") var number: Int?
)
