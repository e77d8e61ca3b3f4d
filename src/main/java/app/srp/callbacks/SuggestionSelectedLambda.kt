/*
 * Hides the keyboard and then passes the chosen suggestion and its list index to the suggestions
 * view model.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.search.SearchSuggestionDto
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Handles a suggestion selection from the overlay.
 */
internal class SuggestionSelectedLambda(
    private val fragment: SearchResultPageFragment,
) : (SearchSuggestionDto, Int) -> Unit {
    override fun invoke(suggestion: SearchSuggestionDto, index: Int) {
        // With no activity the keyboard step is skipped, but the selection is still forwarded.
        fragment.activity?.hideKeyboard()
        fragment.suggestionsViewModel.onSelectSuggestionItem(suggestion, index)
    }
}
