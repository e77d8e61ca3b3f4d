/*
 * Wraps one optional Link under the JSON key "contact" for Gson mapping.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LeadQualificationContactDetails (
    @SerializedName("contact") 
    val contact: Link? = null
) : Serializable
