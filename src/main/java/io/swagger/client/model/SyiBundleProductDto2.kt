/*
 * Carries a title and description pair that Gson reads from same-named JSON keys; either may be
 * null.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* 
* values: title,description
*/
data class SyiBundleProductDto2 (
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("description")
    val description: kotlin.String? = null
) : Serializable {

    /**
     * Gives single-line debug text, with a null field shown as null.
     */
    override fun toString(): String = "SyiBundleProductDto2(title=${title}, description=${description})"
}
