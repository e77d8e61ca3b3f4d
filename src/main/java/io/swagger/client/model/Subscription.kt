package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The user's DBA+ subscription as the profile page shows it: state "simple" or "advanced", texts
 * and the actions (subscribe, cancel, landing page) as links.
 */
data class Subscription (
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("boldText")
    val boldText: String? = null,
    @SerializedName("links")
    val links: List<Link> = arrayListOf()
) : Serializable
