/*
 * Holds two optional strings, created and notificationsDisabledReason; either may be null when the
 * JSON omits it.
 */
package dk.lorraria.android.api.model.searchagent

import com.google.gson.annotations.SerializedName

data class SearchAgentDecoration(
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("notificationsDisabledReason")
    var notificationsDisabledReason: String? = null
)
