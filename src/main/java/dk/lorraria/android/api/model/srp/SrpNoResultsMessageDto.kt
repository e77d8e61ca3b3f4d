/*
 * Gson-mapped message for an empty result: title and text are declared non-null, while the button
 * label and its search URL may be null.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpNoResultsMessageDto(
    @SerializedName(value = "title")
    var title: String,

    @SerializedName(value = "text")
    var text: String,

    @SerializedName(value = "buttonText")
    var buttonText: String?,

    @SerializedName(value = "buttonSearchUrl")
    var buttonSearchUrl: String?
)
