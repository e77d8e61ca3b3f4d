/*
 * Holds one email subscription option; the raw type string stays private and is exposed only as a
 * SubscriptionType.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * isSubscribed is mutable and part of equals and hashCode, so toggling it changes equality.
 */
data class EmailSubscription(
        @SerializedName("description")
        val description: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("type")
        private val rawTypeValue: String,

        @SerializedName("isSubscribed")
        var isSubscribed: Boolean = false
) {

    fun type(): SubscriptionType = SubscriptionType.fromStringValue(rawTypeValue)
}
