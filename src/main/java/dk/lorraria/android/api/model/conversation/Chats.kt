package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

/**
 * A titled list of chats, with a reason when it is empty
 */
data class Chats(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("list")
    var list: List<Chat>? = null,
    @SerializedName("emptyReason")
    var emptyReason: String? = null,
)
