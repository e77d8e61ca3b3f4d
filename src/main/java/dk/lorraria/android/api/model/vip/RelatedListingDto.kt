/*
 * Gson model for one related listing shown beside a listing; RelatedListingsDto groups these under
 * a title.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

/**
 * Only type, externalId, locationText, displayPrice and adItemId are nullable, and adItemId alone
 * defaults to null when built from Kotlin.
 */
data class RelatedListingDto(

    @SerializedName("type")
    val type: RelatedListingType?,

    @SerializedName("externalId")
    val externalId: String?,

    @SerializedName("url")
    val url: String,

    @SerializedName("externalUrl")
    val externalUrl: String,

    @SerializedName("pictureUrl")
    val pictureUrl: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("locationText")
    val locationText: String?,

    @SerializedName("displayPrice")
    val displayPrice: String?,

    @SerializedName("adItemId")
    val adItemId: String? = null
)
