/*
 * Gson model of an address. Every field, including the nested GeoLocationDto, is nullable, so a
 * partial address can be represented without placeholder values.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

data class AddressDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("zip")
    val zip: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("geoLocation")
    val geoLocation: GeoLocationDto?
)
