/*
 * Pairs a possibly null SearchAgent with a notificationsDisabledReason string that Kotlin types as
 * non-null.
 */
package dk.lorraria.android.api.model.searchagent

import com.google.gson.annotations.SerializedName

data class SearchAgentStatus(
    @SerializedName("searchAgent")
    var searchAgent: SearchAgent?,
    @SerializedName("notificationsDisabledReason")
    var notificationsDisabledReason: String
)
