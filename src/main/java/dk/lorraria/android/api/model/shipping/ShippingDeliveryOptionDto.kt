/*
 * One delivery option read by Gson; displayPrice stays a string rather than a number, and it and
 * dropPoints may be null.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingDeliveryOptionDto(
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("displayPrice")
    var displayPrice: String?,
    @field:SerializedName("dropPoints")
    var dropPoints: ShippingDropPointsDto?,
)
