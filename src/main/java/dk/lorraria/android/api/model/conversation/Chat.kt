/*
 * Gson-mapped chat model carrying an id, conversation info, messages, links, an optional disabled
 * reason and system messages.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Link

/**
 * Unlike BuyerChat, messages are read from the "messages" key rather than "list", and there is no
 * title or empty reason.
 */
data class Chat(
    @SerializedName("id") var userId: String? = null,
    @SerializedName("info") var info: ConversationInfo? = null,
    @SerializedName("messages") var messages: List<ConversationMessage>? = null,
    @SerializedName("links") var links: List<Link>? = null,
    @SerializedName("disabledReason") var disabledReason: DisabledReason? = null,
    @SerializedName("systemMessages") var systemMessages: List<ChatSystemMessage>? = null
)
