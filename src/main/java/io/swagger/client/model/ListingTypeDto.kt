/*
 * Maps a required integer id and an optional description from JSON keys of the same names.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListingTypeDto (
    @SerializedName("id") 
    val id: Int,
    @SerializedName("description") 
    val description: kotlin.String? = null
) : Serializable
