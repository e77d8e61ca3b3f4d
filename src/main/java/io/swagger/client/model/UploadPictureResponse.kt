/*
 * Holds one required image URL, which Gson maps from the hyphenated JSON key image-url.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadPictureResponse(
    
    @SerializedName("image-url")
    val imageUrl: String): Serializable {
    override fun toString(): String {
        return "UploadPictureResponse(imageUrl=$imageUrl)"
    }
}
