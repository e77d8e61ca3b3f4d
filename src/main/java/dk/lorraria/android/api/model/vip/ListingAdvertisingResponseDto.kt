/*
 * Bundles the two ad placements for a listing, and either one may be null when the JSON leaves it
 * out.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.shared.AdSenseContentPlacementDto
import java.io.Serializable

data class ListingAdvertisingResponseDto(
        @SerializedName("dfp")
        val dfp: DfpListingAdvertisingDto?,

        @SerializedName("bottomPlacement")
        val bottomPlacement: AdSenseContentPlacementDto?
) : Serializable
