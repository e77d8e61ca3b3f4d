/*
 * Maps a JSON object with the keys id, localized-name, hits and priority; the hyphenated key is
 * why localizedName needs its own SerializedName.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SectionGroup(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("localized-name")
    val localizedName: String? = null,
    @SerializedName("hits")
    val hits: Long? = null,
    @SerializedName("priority")
    val priority: Int? = null
): Serializable
