/*
 * Describes a link as a Gson-mapped value object: each JSON key is named by its SerializedName
 * annotation, and an optional body and confirmation sit nested inside.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only href is required and mutable, so callers may change the target after creation; every other
 * field defaults to null when it is omitted in Kotlin.
 */
data class Link(

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("rel")
    val rel: String? = null,

    @SerializedName("verb")
    val verb: String? = null,

    @SerializedName("href")
    var href: String,

    @SerializedName("gaTrackingText")
    val gaTrackingText: String? = null,

    @SerializedName("gaAction")
    val gaAction: String? = null,

    @SerializedName("pulseClickEventName")
    val pulseClickEventName: String? = null,

    @SerializedName("body")
    val body: LinkBody? = null,

    @SerializedName("confirmation")
    val confirmation: LinkConfirmation? = null

) : Serializable
