/*
 * Holds one front-page entry read by Gson; most fields are nullable, so a missing JSON key leaves
 * null.
 */
package dk.lorraria.android.api.model.frontpage

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.shared.Link
import dk.lorraria.android.api.model.shared.Price

/**
 * displayFeatures is a var and can be replaced after parsing; type reads as null for unknown
 * strings.
 */
data class FrontPageItem(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: FrontPageItemContentType?,
    @SerializedName("locationText") val locationText: String?,
    @SerializedName("price") val price: Price?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("isFavorite") val isFavorite: Boolean?,
    @SerializedName("displayFeatures") var displayFeatures: List<String>,
    @SerializedName("externalId") val externalId: String?
)
