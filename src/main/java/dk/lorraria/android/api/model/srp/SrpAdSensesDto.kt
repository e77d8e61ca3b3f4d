/*
 * Carries search-results ad settings that Gson maps through the JSON keys named in each
 * annotation; every property is a string except the nested styleIds object.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Only testgl and priceCurrency are declared nullable.
 */
data class SrpAdSensesDto(

    @SerializedName("pubId") var pubId: String,
    @SerializedName("query") var query: String,
    @SerializedName("adtest") var adtest: String,
    @SerializedName("adsafe") var adsafe: String,
    @SerializedName("channel") var channel: String,
    @SerializedName("hl") var hl: String,
    @SerializedName("personalizedAds") var personalizedAds: String,
    @SerializedName("styleIds") var styleIds: SrpAdSenseStyleIdsDto,
    @SerializedName("testgl") var testgl: String?,
    @SerializedName("priceCurrency") var priceCurrency: String?
)
