/*
 * Coordinates nested inside AddressDto. Both default to null, so either may be absent.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class GeoLocationDto(
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("latitude")
    val latitude: Double? = null
)
