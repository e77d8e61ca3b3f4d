/*
 * Holds one listing as read from JSON: Gson maps each key named in @SerializedName onto the
 * matching property. It carries identity and link, integer status and type codes, a taxonomy,
 * display text, flags about the current user, and nested picture sets and attributes.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

/**
 * Price and created date arrive as ready-made display strings, so nothing here parses or formats
 * them.
 */
data class ListingDto(
        @SerializedName("externalId") val externalId: String,
        @SerializedName("url") val url: String,
        @SerializedName("status") val status: Int,
        @SerializedName("listingType") val listingType: Int,

        @SerializedName("taxonomy") val taxonomy: TaxonomyDto,

        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("displayPrice") val displayPrice: String,
        @SerializedName("displayCreatedDate") val displayCreatedDate: String,
        @SerializedName("isFavorite") val isFavorite: Boolean,
        @SerializedName("isOwnedByUser") val isOwnedByUser: Boolean,

        @SerializedName("offersShipping") val offersShipping: Boolean,

        @SerializedName("pictureSets") val pictureSets: List<PictureSetDto>,
        @SerializedName("attributes") val attributes: List<AttributeDto>
)
