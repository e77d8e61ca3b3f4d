package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The current user's own profile: summary, description and subscription.
 */
data class ProfileResponse (
    @SerializedName("summary")
    val summary: ProfileSummary? = null,
    @SerializedName("description")
    val description: ProfileDescription? = null,
    @SerializedName("subscription")
    val subscription: Subscription
) : Serializable
