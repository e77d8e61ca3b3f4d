/*
 * Gson-mapped, Serializable settings for one AdSense banner: client, channel, style, ad count and
 * size, plus nullable subtype, type and nested attributes.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key keyWord feeds the keyword property, so renaming either side breaks the mapping.
 */
data class AdSenseBannerDto(
    @SerializedName("clientId")
    val clientId: String,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("keyWord")
    val keyword: String,

    @SerializedName("adSubType")
    val adSubType: Int?,

    @SerializedName("numberOfAds")
    val numberOfAds: Int,

    @SerializedName("styleId")
    val styleId: String,

    @SerializedName("adWidth")
    val adWidth: Int,

    @SerializedName("adHeight")
    val adHeight: Int,

    @SerializedName("adType")
    val adType: String?,

    @SerializedName("attributes")
    val attributes: AdSenseBannerAttributesDto?
) : Serializable
