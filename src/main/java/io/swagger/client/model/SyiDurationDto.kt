/*
 * Pairs a raw value string with its display text; Gson fills both from same-named keys, and both
 * are nullable.
 */
package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SyiDurationDto (
    @SerializedName("value")
    val value: kotlin.String? = null,
    @SerializedName("text")
    val text: kotlin.String? = null
) : Serializable {

    /**
     * Both fields print, including nulls.
     */
    override fun toString(): String = "SyiDurationDto(value=${value}, text=${text})"
}
