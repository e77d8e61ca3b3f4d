/*
 * Wraps the list of SearchAgent items read from the telleTix JSON key.
 */
package dk.lorraria.android.api.model.searchagent

import com.google.gson.annotations.SerializedName

data class SearchAgentList(
    @SerializedName("telleTix")
    var telleTix: List<SearchAgent>
)
