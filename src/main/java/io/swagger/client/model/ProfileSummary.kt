package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The public part of a user's profile: name, address, avatar and validations.
 */
data class ProfileSummary (
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("externalAvatarUrl")
    var externalAvatarUrl: String? = null,
    @SerializedName("isNemIdValidated")
    val isNemIdValidated: Boolean? = null,
    @SerializedName("isEmailValidated")
    val isEmailValidated: Boolean? = null,
    @SerializedName("isDbaPlus")
    val isDbaPlus: Boolean? = null
) : Serializable
