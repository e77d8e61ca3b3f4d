/*
 * Gson-mapped url and title of one search agent entry from the response.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpSearchAgentDto(
    @SerializedName(value = "url")
    var url: String,
    @SerializedName(value = "title")
    var title: String
)
