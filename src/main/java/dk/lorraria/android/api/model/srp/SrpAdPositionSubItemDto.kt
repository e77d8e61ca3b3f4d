package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * An advertisement for SRP
 */
data class SrpAdPositionSubItemDto(
    @SerializedName("type") var type: String,
    @SerializedName("display") var display: SrpAdvertisingDisplayDto?
)
