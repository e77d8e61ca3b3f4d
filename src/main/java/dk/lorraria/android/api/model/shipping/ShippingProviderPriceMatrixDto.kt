/*
 * Holds title strings and ShippingProviderPriceDto rows, mapped by Gson from the titles and prices
 * JSON keys.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingProviderPriceMatrixDto (
        @SerializedName("titles")
        var titles: List<String>,

        @SerializedName("prices")
        var prices: List<ShippingProviderPriceDto>
)
