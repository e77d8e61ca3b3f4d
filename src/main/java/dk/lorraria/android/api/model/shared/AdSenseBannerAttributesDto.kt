/*
 * Optional afsNumber attribute nested in a banner, Serializable like its parent.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AdSenseBannerAttributesDto(
    @SerializedName("afsNumber")
    val afsNumber: Int?
) : Serializable
