/*
 * Describes an ad size as a fluid flag plus a list of dimension entries.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSizeDto(
    @SerializedName("isFluid") var isFluid: Boolean,
    @SerializedName("dimensions") var dimensions: List<SrpAdSizeDimensionDto>,
)
