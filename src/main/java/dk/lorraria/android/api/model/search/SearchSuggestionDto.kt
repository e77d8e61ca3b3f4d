/*
 * Gson model of one search suggestion: the suggested term, its search URL, and an optional
 * description and hit count.
 */
package dk.lorraria.android.api.model.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestionDto(
    @SerializedName("suggestedSearchTerm")
    val suggestedSearchTerm: String,

    @SerializedName("descriptionText")
    val descriptionText: String?,

    @SerializedName("searchUrl")
    val searchUrl: String,

    @SerializedName("hits")
    val hits: Int?,
) {
    /**
     * Transient, so Gson never reads or writes it; CharSequence lets styled text replace the plain
     * term.
     */
    @Transient
    var formattedSearchTerm: CharSequence = suggestedSearchTerm
}
