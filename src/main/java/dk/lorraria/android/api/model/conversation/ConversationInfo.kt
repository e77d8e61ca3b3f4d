package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

/**
 * The other user of a chat and the chat's latest message
 */
data class ConversationInfo(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("lastMessage") var lastMessage: ConversationMessage? = null
)
