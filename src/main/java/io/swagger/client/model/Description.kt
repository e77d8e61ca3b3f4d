/*
 * Pairs optional validated text with a list of links that defaults to empty rather than null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Description(
    @SerializedName("text")
    val text: ObjectWithValidationString? = null,
    @SerializedName("links")
    val links: List<Link> = ArrayList()
) : Serializable
