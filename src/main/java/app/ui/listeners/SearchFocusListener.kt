/*
 * Ties search mode to the field's focus. Gaining focus logs a touch event under the given category
 * and enters search mode. Losing focus leaves search mode and then hides the overlay.
 */
package app.ui.listeners

import android.view.View
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.tracking.EcgTracker

class SearchFocusListener(
        val trackingCategory: String,
        val searchViewModel: SearchSuggestionsViewModel
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            EcgTracker.trackUserEvent(trackingCategory, "SearchFieldTouched")
            searchViewModel.onEnterSearchMode()
        } else {
            searchViewModel.onLeaveSearchMode()
            searchViewModel.hideOverLay()
        }
    }
}
