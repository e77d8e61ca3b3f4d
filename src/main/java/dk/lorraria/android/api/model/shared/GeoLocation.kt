/*
 * Gson-mapped latitude and longitude pair; either may be null when unset.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null
)
