/*
 * Gson-mapped record of a saved search, each property bound to its annotated JSON key.
 */
package dk.lorraria.android.api.model.searchagent

import com.google.gson.annotations.SerializedName

/**
 * Built in code, it needs only searchUrl and name; id and created default to null, and the flags
 * to false.
 */
data class SearchAgent(
    @SerializedName("searchAgentId")
    var searchAgentId: String? = null,

    @SerializedName("searchUrl")
    var searchUrl: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("created")
    var created: String? = null,

    @SerializedName(value = "pushNotification")
    var pushNotification: Boolean = false,

    @SerializedName(value = "emailNotification")
    var emailNotification: Boolean = false,

    @SerializedName(value = "notificationsAllowed")
    var notificationsAllowed: Boolean = false
)
