/*
 * Gson maps the landing page JSON here: a title, a description and one entry per provider.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingLandingPageDto(
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("providers")
    var providers: List<ShippingLandingPageProviderDto>,
)
