/*
 * Carries one optional total message count, null until set or read from JSON.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConversationsSummary(
    @SerializedName("totalMessageCount")
    var totalMessageCount: Int? = null
) : Serializable
