/*
 * Groups four JSON-mapped strings; title, message and confirmText have no default, so Kotlin
 * callers must pass them, while dismissText may stay null.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LinkConfirmation (
    @SerializedName("title") 
    val title: kotlin.String,
    @SerializedName("message") 
    val message: kotlin.String,
    @SerializedName("confirmText") 
    val confirmText: kotlin.String,
    @SerializedName("dismissText") 
    val dismissText: kotlin.String? = null
) : Serializable
