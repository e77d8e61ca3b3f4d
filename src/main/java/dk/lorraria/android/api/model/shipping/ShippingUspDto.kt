package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Unique selling point for shipping
 */
data class ShippingUspDto(
    @SerializedName("iconId") var iconId: String,
    @SerializedName("description") var description: String
)
