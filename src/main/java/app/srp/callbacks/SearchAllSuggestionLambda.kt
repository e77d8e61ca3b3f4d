/*
 * Handles the search-all suggestion tap by hiding the keyboard and then telling the suggestions
 * view model to search all.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Handles a "search all" tap from suggestions.
 */
internal class SearchAllSuggestionLambda(
    private val fragment: SearchResultPageFragment,
) : (Int) -> Unit {
    override fun invoke(clickAt: Int) {
        // The keyboard is hidden only when an activity is attached, but the view model call runs
        // in either case.
        fragment.activity?.hideKeyboard()
        fragment.suggestionsViewModel.onSelectSuggestionSearchAll()
    }
}
