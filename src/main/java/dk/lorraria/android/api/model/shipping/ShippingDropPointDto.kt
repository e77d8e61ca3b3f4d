/*
 * A drop point read by Gson; distance is kept as a string, so no number or unit is parsed here.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingDropPointDto(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("address")
    var address: String,
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("distance")
    var distance: String,
)
