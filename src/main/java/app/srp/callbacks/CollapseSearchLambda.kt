/*
 * Closes the search UI whatever Boolean it gets: it iconifies the search view, collapses the
 * search menu item and hides the suggestion overlay progress.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.SearchResultPageFragment

class CollapseSearchLambda(private val fragment: SearchResultPageFragment) : (Boolean) -> Unit {
    override fun invoke(isUpdate: Boolean) {
        fragment.searchView?.isIconified = true
        fragment.searchMenuItem?.collapseActionView()
        fragment.binding.searchSuggestionOverlay.searchProgress.showView(false)
    }
}
