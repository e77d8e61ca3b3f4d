/*
 * Response holding one nullable batch id string, mapped from the JSON key batchId.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GATrackingResponse(

    @SerializedName("batchId")
    val batchId: kotlin.String? = null

) : Serializable
