package callbacks

import dk.lorraria.android.extensions.setTextWithAlphaAnimation
import dk.lorraria.android.search.BrowseFiltersFragment

/**
 * Puts the "show N results" text on the search button of the browse filters screen.
 */
class SearchAbundanceObserver(private val fragment: BrowseFiltersFragment) : (String) -> Unit {
    override fun invoke(buttonText: String) {
        fragment.viewBinding.filtersSearchButton.setTextWithAlphaAnimation(buttonText)
    }
}
