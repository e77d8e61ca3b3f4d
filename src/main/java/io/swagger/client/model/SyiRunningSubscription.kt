/*
 * Carries a running subscription's state from JSON: two nullable flags, two renewal texts and a
 * SyiPrice.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags are nullable, so an absent key stays null instead of reading as false.
 */
data class SyiRunningSubscription (

    @SerializedName("hasRunningSubscription")
    val hasRunningSubscription: Boolean? = null,

    @SerializedName("canRunningSubscriptionBeChanged")
    val canRunningSubscriptionBeChanged: Boolean? = null,

    @SerializedName("renewalText")
    val renewalText: String? = null,

    @SerializedName("termsOfRenewalText")
    val termsOfRenewalText: String? = null,

    @SerializedName("renewalPrice")
    val renewalPrice: SyiPrice? = null
):Serializable
