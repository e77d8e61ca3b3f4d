package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * One width and height of an ad size, in dp
 */
data class SrpAdSizeDimensionDto(
    @SerializedName("width") var width: Int,
    @SerializedName("height") var height: Int,
)
