/*
 * Shows or hides the progress indicator in the search suggestion overlay according to the given
 * flag, via showView.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchProgressVisibilityHandler(
    private val fragment: SearchResultPageFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        fragment.binding.searchSuggestionOverlay.searchProgress.showView(visible)
    }
}
