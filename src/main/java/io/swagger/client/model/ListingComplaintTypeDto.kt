/*
 * Pairs an optional text value with a required integer valueId, each read from its matching JSON
 * key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListingComplaintTypeDto (
    @SerializedName("value") 
    val value: kotlin.String? = null,
    @SerializedName("valueId") 
    val valueId: Int
) : Serializable
