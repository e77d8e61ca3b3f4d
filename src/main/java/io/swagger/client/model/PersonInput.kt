package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The receiver of a shipping request as the user typed it.
 */
data class PersonInput (
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("zipCode")
    var zipCode: Int? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null
) : Serializable
