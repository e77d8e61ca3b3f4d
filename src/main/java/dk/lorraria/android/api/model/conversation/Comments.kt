package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Link

/**
 * A titled list of conversation messages with links, and reasons for being empty or disabled
 */
class Comments {
    /**
     * Every field defaults to null, so a field missing from the JSON stays null, not empty.
     */
    @SerializedName("disabledReason")
    var disabledReason: DisabledReason? = null

    @SerializedName("emptyReason")
    var emptyReason: String? = null

    @SerializedName("links")
    var links: List<Link>? = null

    @SerializedName("list")
    var list: List<ConversationMessage>? = null

    @SerializedName("title")
    var title: String? = null
}
