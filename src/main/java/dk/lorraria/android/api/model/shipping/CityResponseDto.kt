/*
 * Wraps the single city string of a JSON reply, null by default.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

data class CityResponseDto(
    @SerializedName("city") var city: String? = null,
)
