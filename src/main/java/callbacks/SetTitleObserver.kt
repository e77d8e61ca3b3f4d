package callbacks

import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.search.BrowseFiltersFragment

/**
 * Shows the browsed category's name as the toolbar title.
 */
class SetTitleObserver(private val fragment: BrowseFiltersFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.activity?.setupToolbarOnActivity(title)
    }
}
