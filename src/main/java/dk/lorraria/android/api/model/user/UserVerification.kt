/*
 * Carries the verification title, description and verificationUrl string from JSON. trackingText
 * defaults to null when the object is built in Kotlin without it.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserVerification(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("verificationUrl")
    val verificationUrl: String,
    @SerializedName("trackingText")
    val trackingText: String? = null
): Serializable
