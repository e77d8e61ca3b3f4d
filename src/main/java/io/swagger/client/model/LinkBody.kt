/*
 * Holds the optional payload of a Link; all four fields are nullable and mutable and default to
 * null, so an empty instance is valid.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkBody(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("externalId")
    var externalId: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("cannedType")
    var cannedType: Int? = null

) : Serializable
