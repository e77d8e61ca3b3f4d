/*
 * Gson model whose hyphenated ad-external-id key is exposed as listingId.
 */
package dk.lorraria.android.api.model.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteChangedResponse(
    @SerializedName("ad-external-id") val listingId: String?
)
