/*
 * A titled list of delivery options, read by Gson from the JSON keys title and options.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingDeliveryResponseDto(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("options")
    var options: List<ShippingDeliveryOptionDto>,
)
