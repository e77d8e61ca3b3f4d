/*
 * Holds one matrix value as an integer id and optional text, both mapped by Gson.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * valueId has no default, so Kotlin callers must always pass it.
 */
data class SyiMatrixElementValueDto (
    @SerializedName("valueId")
    val valueId: kotlin.Int,
    @SerializedName("value")
    val value: kotlin.String? = null
) : Serializable {

    override fun toString(): String = "SyiMatrixElementValueDto(valueId=${valueId}, value=${value})"
}
