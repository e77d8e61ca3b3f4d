package io.swagger.client.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
* Social profile 
*/
data class SocialProfile (
    @SerializedName("isUserFollowed")
    val isUserFollowed: kotlin.Boolean? = null
) : Serializable
