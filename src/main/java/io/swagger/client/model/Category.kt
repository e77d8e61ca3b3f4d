/*
 * Describes a category with its section, localized name, hit count and priority.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id has no default and is non-null, so every direct construction must supply it.
 */
data class Category (
    @SerializedName("section") val section: Section? = null,
    @SerializedName("id") val id: Int,
    @SerializedName("localized-name") val localizedName: String? = null,
    @SerializedName("hits") val hits: Long? = null,
    @SerializedName("priority") val priority: Int? = null

): Serializable
