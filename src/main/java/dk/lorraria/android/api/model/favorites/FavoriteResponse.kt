/*
 * Gson model for a favorites page: nullable paging totals plus the list of Favorite entries.
 */
package dk.lorraria.android.api.model.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("total-count") val totalCount: Int?,
    @SerializedName("total-pages") val totalPages: Int?,
    @SerializedName("favorites") val favorites: List<Favorite>
)
