/*
 * Holds a value string, a label and an integer presentationType, all nullable with null defaults
 * and read from same-named JSON keys.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListingMatrixValue (
    @SerializedName("value") 
    val value: kotlin.String? = null,
    @SerializedName("label") 
    val label: kotlin.String? = null,
    @SerializedName("presentationType") 
    val presentationType: Int? = null
) : Serializable
