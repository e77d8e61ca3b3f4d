/*
 * Wraps a listing's statistics read from "listingStatistics", which may be null.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class ListingOwnerInfo(
        @SerializedName(value = "listingStatistics") val statistics: ListingStatistics?
)
