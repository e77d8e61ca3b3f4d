package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A postal address with its coordinates; every field is null when absent.
 */
data class Address (
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("zip-code")
    val zipCode: Int? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
) : Serializable
