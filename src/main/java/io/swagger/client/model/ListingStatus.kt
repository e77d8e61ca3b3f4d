/*
 * Reads the hyphenated JSON keys "status-id" and "status-name" into camelCase properties;
 * statusName is required and statusId optional.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListingStatus (
    @SerializedName("status-id") 
    val statusId: Int? = null,
    @SerializedName("status-name") 
    val statusName: kotlin.String
) : Serializable
