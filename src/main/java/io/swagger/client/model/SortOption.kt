/*
 * Holds one sort choice read from JSON by Gson, which maps capitalized keys such as "Key" and
 * "IsSelected" to camel-case properties; every property is nullable and stays null when its key is
 * absent.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* 
* values: Key,Name,ShortName,IsSelected,IsDefault
*/
data class SortOption (
    @SerializedName("Key")
    val key: kotlin.String? = null,
    @SerializedName("Name")
    val name: kotlin.String? = null,
    @SerializedName("ShortName")
    val shortName: kotlin.String? = null,
    @SerializedName("IsSelected")
    val isSelected: kotlin.Boolean? = null,
    @SerializedName("IsDefault")
    val isDefault: kotlin.Boolean? = null
) : Serializable {

    /**
     * Absent values print as the text null.
     */
    override fun toString(): String = "SortOption(key=${key}, name=${name}, shortName=${shortName}, isSelected=${isSelected}, isDefault=${isDefault})"
}
