/*
 * Describes one filter value as Gson maps it from JSON whose keys are capitalized, such as "Key",
 * "Hits" and "IsSelected", so the incoming keys must match that casing; every field is nullable
 * and defaults to null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchFilterValue(
        @SerializedName("Key")
        val key: String? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("ShortName")
        val shortName: String? = null,
        @SerializedName("Hits")
        val hits: Long? = null,
        @SerializedName("IsSelected")
        val isSelected: Boolean? = null,
        @SerializedName("IsDefault")
        val isDefault: Boolean? = null,
        @SerializedName("IsCustomRange")
        val isCustomRange: Boolean? = null
): Serializable
