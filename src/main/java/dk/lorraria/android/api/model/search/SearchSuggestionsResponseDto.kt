/*
 * Gson wrapper for the list of search suggestions in one response.
 */
package dk.lorraria.android.api.model.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestionsResponseDto(
    @SerializedName("suggestions")
    val suggestions: List<SearchSuggestionDto>,

    )
