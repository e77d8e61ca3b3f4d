/*
 * Maps the JSON keys "id" and "name" to two optional strings, both null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListingFeature (
    @SerializedName("id") 
    val id: kotlin.String? = null,
    @SerializedName("name") 
    val name: kotlin.String? = null
) : Serializable
