/*
 * Holds one listing in a search result, as decoded by Gson. The price is nested in an SrpPriceDto,
 * and the picture and map position are optional.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.shared.GeoLocation

/**
 * Gson sets these fields reflectively and skips the constructor. A key missing from the JSON
 * therefore leaves a non-null property, such as title or price, null at runtime. A missing
 * isFavorite reads false from the JVM default, not from the Kotlin default.
 */
@Suppress("MemberVisibilityCanBePrivate")
data class SrpListingDto(

        @SerializedName("externalId")
        var externalId: String,

        @SerializedName("vipUrl")
        var vipUrl: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("pictureUrl")
        var pictureUrl: String?,

        @SerializedName("isFavorite")
        var isFavorite: Boolean = false,

        @SerializedName("text")
        var text: String,

        @SerializedName("price")
        var price: SrpPriceDto,

        @SerializedName("location")
        var location: String,

        @SerializedName("geoLocation")
        var geoLocation: GeoLocation?,

        @SerializedName("displayCreatedDate")
        var displayCreatedDate: String,

        @SerializedName("displayFeatures")
        var displayFeatures: List<String>,

        @SerializedName("displayOwnerName")
        var displayOwnerName: String

)
