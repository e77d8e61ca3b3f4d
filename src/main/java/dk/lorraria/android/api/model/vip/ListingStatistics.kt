/*
 * Holds a listing's favorite and view counts; each defaults to zero when not passed.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class ListingStatistics(
        @SerializedName(value = "favoritesCount") val favoritesCount: Int = 0,
        @SerializedName("viewsCount") val viewsCount: Int = 0
)
