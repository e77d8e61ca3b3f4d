/*
 * Carries bundle page details between JSON and Kotlin: a title and text, a list of bundle
 * products, and footer text.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * When a Kotlin caller leaves out items, it defaults to an empty list rather than null.
 */
data class SyiBundleDetails (
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("items")
    val items: List<SyiBundleProductDto2> = ArrayList(),
    @SerializedName("footerTitle")
    val footerTitle: String? = null,
    @SerializedName("footerText")
    val footerText: String? = null
) : Serializable
