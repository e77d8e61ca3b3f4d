/*
 * Holds three optional Boolean flags stored under the JSON keys named in each annotation.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each defaults to null, so a missing value stays distinct from false.
 */
data class ReplyPotential (
    @SerializedName("adWithConversation")
    val adWithConversation: Boolean? = null,
    @SerializedName("firstInteractionReply")
    val firstInteractionReply: Boolean? = null,
    @SerializedName("connectedAd")
    val connectedAd: Boolean? = null
) : Serializable {

}
