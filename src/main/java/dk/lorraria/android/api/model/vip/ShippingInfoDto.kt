/*
 * Gson-mapped shipping texts with an optional ShippingActionType, which Gson also leaves null for
 * unrecognised values; being Serializable allows Java serialization.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShippingInfoDto(
    @SerializedName("title") val title: String,
    @SerializedName("landingPageLinkTitle") val landingPageLinkTitle: String,
    @SerializedName("actionTitle") val actionTitle: String,
    @SerializedName("actionType") val actionType: ShippingActionType?,
) : Serializable
