package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * BlogData
 *
 */
data class BlogData (

    @SerializedName("title")
    val title: String? = null,
    @SerializedName("contentLink")
    val contentLink: Link? = null

) : Serializable
