package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

/**
 * A message to post in a conversation; value is only sent with buyer comments.
 */
data class ConversationRequest(
    @SerializedName("comment") var comment: String,
    @SerializedName("value") var value: Int? = null
)
