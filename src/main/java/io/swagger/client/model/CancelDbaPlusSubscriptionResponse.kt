package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * CancelDbaPlusSubscriptionResponse
 *
 */
data class CancelDbaPlusSubscriptionResponse (

    @SerializedName("message")
    val message: String? = null

) : Serializable
{
}
