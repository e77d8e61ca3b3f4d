/*
 * Request body carrying an optional complaint type id and message, both null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CreateListingComplaintRequest(

    @SerializedName("complaintTypeId")
    val complaintTypeId: kotlin.Int? = null,

    @SerializedName("message")
    val message: kotlin.String? = null

) : Serializable
