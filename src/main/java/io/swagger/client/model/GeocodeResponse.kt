/*
 * Holds a longitude and latitude as nullable doubles, so either one may be missing.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GeocodeResponse(

    @SerializedName("longitude")
    val longitude: kotlin.Double? = null,

    @SerializedName("latitude")
    val latitude: kotlin.Double? = null

) : Serializable
