/*
 * Wraps one optional UserMessage that Gson reads from the JSON key userMessage.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* 
* values: UserMessage
*/
data class StartupMessageResponse (
    @SerializedName("userMessage")
    val userMessage: UserMessage? = null
) : Serializable {

    /**
     * The nested message prints through its own toString.
     */
    override fun toString(): String = "StartupMessageResponse(userMessage=${userMessage})"
}
