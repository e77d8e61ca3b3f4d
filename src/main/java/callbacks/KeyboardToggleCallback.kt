package callbacks

import dk.lorraria.android.extensions.showView
import dk.lorraria.android.search.BrowseFiltersFragment

/**
 * Hides the reset and search buttons of the browse filters screen while the keyboard is shown,
 * and brings them back when it closes.
 */
class KeyboardToggleCallback(private val fragment: BrowseFiltersFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        fragment.viewBinding.filtersResetButton.showView(!shown)
        fragment.viewBinding.filtersSearchButton.showView(!shown)
    }
}
