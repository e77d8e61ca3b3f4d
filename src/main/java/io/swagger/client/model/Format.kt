/*
 * Holds a nullable rel string and a Link list that defaults to an empty list, not null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Format(

    @SerializedName("rel")
    val rel: kotlin.String? = null,

    @SerializedName("link")
    val link: kotlin.collections.List<Link> = arrayListOf()

) : Serializable
