/*
 * Maps the blogContent JSON field to a BlogData object, null by default.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlogContentResponse (

    @SerializedName("blogContent")
    val blogContent: BlogData? = null

) : Serializable

{
}
