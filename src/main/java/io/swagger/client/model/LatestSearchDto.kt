/*
 * Holds one search record mapped from JSON by Gson: a description, a search URL and when it
 * occurred, all nullable and null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class LatestSearchDto (
    @SerializedName("description") 
    val description: kotlin.String? = null,
    @SerializedName("searchUrl") 
    val searchUrl: kotlin.String? = null,
    @SerializedName("occurredOn") 
    val occurredOn: Date? = null
) : Serializable
