/*
 * Groups email subscriptions under one title, read from a JSON object with "title" and
 * "subscriptions" keys.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

data class EmailSubscriptionGroup(

        @SerializedName("title")
        val title: String,

        @SerializedName("subscriptions")
        val subscriptions: List<EmailSubscription>)
