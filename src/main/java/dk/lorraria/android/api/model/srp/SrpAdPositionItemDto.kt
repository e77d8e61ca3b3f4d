package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * An advertisement position for SRP
 */
data class SrpAdPositionItemDto(
    @SerializedName("positionName") var positionName: String,
    @SerializedName("item") var item: SrpAdPositionSubItemDto
)
