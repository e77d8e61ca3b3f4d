/*
 * Wraps one row of the search suggestions list. The first non-null field, checked in the order
 * recent, predictive, suggestion, decides both the id and the view type, and an item with none of
 * them set stands for the search-all row.
 */
package dk.lorraria.android.ui.adapter

import dk.lorraria.android.api.model.search.SearchSuggestionDto
import dk.lorraria.android.search.RecentSearch
import io.swagger.client.model.PredictiveSearchClassificationDto

class SearchSuggestionItem(
    val recent: RecentSearch? = null,
    val predictive: PredictiveSearchClassificationDto? = null,
    val suggestion: SearchSuggestionDto? = null
) {

    /**
     * Uses the fixed key "searchDbaAll" when all three sources are null.
     */
    val id: String
        get() = recent?.searchText
            ?: predictive?.url
            ?: suggestion?.searchUrl
            ?: "searchDbaAll"

    /**
     * Returns the companion constants, which SearchSuggestionsAdapter uses to choose a layout.
     */
    val viewType: Int
        get() = when {
            recent != null -> TYPE_RECENT
            predictive != null -> TYPE_PREDICTIVE
            suggestion != null -> TYPE_SUGGESTION
            else -> TYPE_ALL_DBA
        }

    companion object {
        const val TYPE_RECENT = 0
        const val TYPE_PREDICTIVE = 1
        const val TYPE_SUGGESTION = 2
        const val TYPE_ALL_DBA = 3
    }
}
