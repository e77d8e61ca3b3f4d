/*
 * Wraps a titled list of ShippingOfferDto entries that Gson reads from JSON.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingOffersResponseDto(
    @SerializedName("title") var title: String,
    @SerializedName("offers") var offers: List<ShippingOfferDto>
)
