/*
 * Maps a classification record to and from JSON through Gson, using the hyphenated wire keys set
 * in each annotation.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id has no default, so every caller must supply it; the rest may be null.
 */
data class Classification (
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("default-ad-type")
    val defaultAdType: Int? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("localized-name")
    val localizedName: String? = null,
    @SerializedName("hits")
    val hits: Long? = null,
    @SerializedName("priority")
    val priority: Int? = null
) : Serializable {

}
