/*
 * Gson fills one provider's entry from JSON: its id, description, logo URL, a list of usp entries
 * and a nested price matrix object.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingLandingPageProviderDto(
    @SerializedName("providerId")
    var providerId: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("logoImageUrl")
    var logoImageUrl: String,
    @SerializedName("usps")
    var usps: List<ShippingLandingPageUspDto>,
    @SerializedName("prices")
    var prices: ShippingProviderPriceMatrixDto
)
