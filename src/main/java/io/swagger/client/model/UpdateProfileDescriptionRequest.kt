/*
 * Wraps a single nullable text field holding profile description text, serialized by Gson under
 * the JSON key text.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateProfileDescriptionRequest(
    
    @SerializedName("text")
    val text: String? = null): Serializable {
    override fun toString(): String {
        return "UpdateProfileDescriptionRequest(text=$text)"
    }
}
