/*
 * Gson-mapped payload pairing a title with its list of drop point entries.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingDropPointsDto(
    @SerializedName("title")
    var title: String,
    @SerializedName("dropPoints")
    var dropPoints: List<ShippingDropPointDto>
)
