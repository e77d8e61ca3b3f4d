/*
 * Holds one required flag per channel, push and email, mapped by Gson.
 */
package dk.lorraria.android.api.model.searchagent

import com.google.gson.annotations.SerializedName

data class SearchAgentChannels(
    @SerializedName("push")
    var push: Boolean,

    @SerializedName("email")
    var email: Boolean
)
