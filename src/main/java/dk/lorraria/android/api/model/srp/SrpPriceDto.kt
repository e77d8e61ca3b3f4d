/*
 * Pairs the preformatted displayPrice text with the numeric price that Gson reads.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpPriceDto(
    @SerializedName("displayPrice")
    var displayPrice: String,

    @SerializedName("price")
    var price: Double
)
