package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SuggestionsUpdateHandler(private val fragment: SearchResultPageFragment) : (List<*>) -> Unit {
    override fun invoke(data: List<*>) {
        // The untyped list is passed through; dropped while suggestionsAdapter is null.
        fragment.suggestionsAdapter?.setData(data)
    }
}
