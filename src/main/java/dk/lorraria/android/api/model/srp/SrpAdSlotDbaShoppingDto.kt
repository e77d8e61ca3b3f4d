/*
 * Holds one shopping product for an SRP ad slot, read from JSON by Gson, with its price kept both
 * as a number and as a ready-made display string.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Each property is mutable and its JSON key matches its name.
 */
data class SrpAdSlotDbaShoppingDto(
    @SerializedName("imageUrl")
    var imageUrl: String,
    @SerializedName("productUrl")
    var productUrl: String,
    @SerializedName("productName")
    var productName: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("displayPrice")
    var displayPrice: String,
    @SerializedName("merchantName")
    var merchantName: String,
    @SerializedName("productNumber")
    var productNumber: String
)
