/*
 * Pairs optional text with a Double value; only value lacks a default, so Kotlin callers must pass
 * it.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyiPrice(
    
    @SerializedName("text")
    val text: String? = null,
    
    @SerializedName("value")
    val value: Double): Serializable {
    override fun toString(): String {
        return "SyiPrice(text=$text, value=$value)"
    }
}
