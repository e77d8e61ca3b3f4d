/*
 * Pairs a fieldName with a type string, both nullable and mapped by Gson from JSON.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConditionDto (

    @SerializedName("fieldName")
    val fieldName: String? = null,
    @SerializedName("type")
    val type: String? = null

) : Serializable

{
}
