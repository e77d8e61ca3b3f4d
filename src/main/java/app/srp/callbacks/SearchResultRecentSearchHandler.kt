/*
 * On a recent search pick, hides the keyboard, then hands the recent search to the suggestions
 * view model; the index is unused.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultRecentSearchHandler(private val fragment: SearchResultPageFragment) : Function2<RecentSearch, Int, Unit> {
    override fun invoke(recent: RecentSearch, index: Int) {
        fragment.activity?.hideKeyboard()
        fragment.suggestionsViewModel.onSelectSuggestionItem(recent)
    }
}
