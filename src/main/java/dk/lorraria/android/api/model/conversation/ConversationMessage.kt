package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Link
import java.io.Serializable

/**
 * A message written by a user in a chat or in the public comments.
 */
data class ConversationMessage(
    @SerializedName("id") var id: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("created") var created: String? = null,
    @SerializedName("style") var style: String? = null,
    @SerializedName("isSeller") var isSeller: Boolean = false,
    @SerializedName("isFromMe") var isFromMe: Boolean = false,
    @SerializedName("links") var links: List<Link>? = null
) : ConversationMessageItem, Serializable
