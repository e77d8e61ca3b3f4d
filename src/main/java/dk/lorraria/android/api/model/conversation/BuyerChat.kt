/*
 * Gson-mapped model of a buyer's chat: its messages under the JSON key "list", a title, links,
 * optional reasons for the chat being empty or disabled, and system messages.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Link

data class BuyerChat(
    @SerializedName("list") var list: List<ConversationMessage>? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("links") var links: List<Link>? = null,
    @SerializedName("emptyReason") var emptyReason: String? = null,
    @SerializedName("disabledReason") var disabledReason: DisabledReason? = null,
    @SerializedName("systemMessages") var systemMessages: List<ChatSystemMessage>? = null
)
