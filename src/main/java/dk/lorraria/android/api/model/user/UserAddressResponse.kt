/*
 * Holds a user's address, zip code and city, each of which may be null.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserAddressResponse(
    @SerializedName("address") val address: String? = null,
    @SerializedName("zipCode") val zipCode: Int? = null,
    @SerializedName("city") val city: String? = null
) : Serializable
