/*
 * Shows or hides the search suggestion overlay and moves the app bar the opposite way, collapsing
 * it with animation while suggestions are visible.
 */
package app.srp.callbacks

import android.view.View
import dk.lorraria.android.srp.SearchResultPageFragment

class SuggestionOverlayLambda(private val fragment: SearchResultPageFragment) : (Boolean) -> Unit {
    override fun invoke(showSuggestionOverlay: Boolean) {
        fragment.binding.searchSuggestionOverlay.searchSuggestionOverlay.visibility = if (showSuggestionOverlay) View.VISIBLE else View.GONE
        fragment.binding.appBar.setExpanded(!showSuggestionOverlay, true)
    }
}
