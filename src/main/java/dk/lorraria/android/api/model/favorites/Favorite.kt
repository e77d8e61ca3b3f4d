/*
 * Gson model for one favorited ad, mapping hyphenated JSON keys; only the ad is non-nullable.
 */
package dk.lorraria.android.api.model.favorites

import com.google.gson.annotations.SerializedName

import io.swagger.client.model.Ad

import java.util.Date

data class Favorite(
    @SerializedName("type-id") val typeId: String?,
    @SerializedName("created-date-time") val createdDate: Date?,
    @SerializedName("ad") val ad: Ad
)
