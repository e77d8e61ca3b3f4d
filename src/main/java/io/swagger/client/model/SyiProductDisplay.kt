package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so code showing a product must handle a missing headline, title or
 * description.
 */
data class SyiProductDisplay(

        /* Product&#39;s headline */
        @SerializedName("headline")
        val headline: String? = null,

        /* Title displayed to a user. May be longer than the Product&#39;s price title.  */
        @SerializedName("title")
        val title: String? = null,

        /* Product description.  */
        @SerializedName("description")
        val description: String? = null): Serializable {
        override fun toString(): String {
                return "SyiProductDisplay(headline=$headline, title=$title, description=$description)"
        }
}
