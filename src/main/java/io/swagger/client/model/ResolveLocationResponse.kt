/*
 * Carries one location string that Gson reads from the JSON "location" key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResolveLocationResponse(
    @SerializedName("location")
    val location: String? = null
): Serializable
