package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The free text a user writes about himself on his profile.
 */
data class ProfileDescription (
    @SerializedName("text")
    val text: ObjectWithValidationString? = null
) : Serializable
