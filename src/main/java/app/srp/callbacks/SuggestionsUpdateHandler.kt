package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.ui.adapter.SearchSuggestionItem

class SuggestionsUpdateHandler(private val fragment: SearchResultPageFragment) : (List<SearchSuggestionItem>) -> Unit {
    override fun invoke(data: List<SearchSuggestionItem>) {
        // The list is passed through; dropped while suggestionsAdapter is null.
        fragment.suggestionsAdapter?.setData(data)
    }
}
