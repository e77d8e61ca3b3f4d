/*
 * One shipping price row: a weight with its drop-point and delivery prices, each held as a string.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingProviderPriceDto (
    @SerializedName("weight")
    var weight: String,

    @SerializedName("dropPointPrice")
    var dropPointPrice: String,

    @SerializedName("deliveryPrice")
    var deliveryPrice: String)
