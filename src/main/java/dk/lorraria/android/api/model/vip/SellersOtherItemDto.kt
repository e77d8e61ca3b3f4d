/*
 * Holds one listing entry that Gson reads from JSON keys matching each property name; only
 * pictureUrl may be absent or null.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class SellersOtherItemDto(
    @SerializedName("externalId") val externalId: String,
    @SerializedName("text") val text: String,
    @SerializedName("displayPrice") val displayPrice: String,
    @SerializedName("pictureUrl") val pictureUrl: String?,
    @SerializedName("url") val url: String,
)
