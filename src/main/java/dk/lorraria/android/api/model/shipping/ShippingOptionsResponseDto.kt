/*
 * Holds the sender, receiver and package selection that Gson parses from shipping options JSON,
 * and none of the three is declared nullable.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingOptionsResponseDto(
    @SerializedName("sender") var sender: ShippingPersonDto,
    @SerializedName("receiver") var receiver: ShippingPersonDto,
    @SerializedName("packageSelection") var packageSelection: ShippingPackageSelectionDto
)
