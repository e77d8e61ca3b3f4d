/*
 * Writes the given text into the search suggestion overlay's header, replacing whatever it showed
 * before.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

class SuggestionHeaderSetter(
    private val fragment: SearchResultPageFragment,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.binding.searchSuggestionOverlay.searchSuggestionHeaderText.text = text
    }
}
