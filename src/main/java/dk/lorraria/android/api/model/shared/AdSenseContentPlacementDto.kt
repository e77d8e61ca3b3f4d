/*
 * Wraps one banner with an optional placement hint and type.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The banner arrives under the JSON key body.
 */
data class AdSenseContentPlacementDto(
    @SerializedName("placementHint")
    val placementHint: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("body")
    val banner: AdSenseBannerDto?
) : Serializable
