package callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.search.BrowseFiltersFragment

/**
 * Opens the search results for the search URL that the browse filters produced.
 */
class NavigateToSrpObserver(private val fragment: BrowseFiltersFragment) : (String) -> Unit {
    override fun invoke(searchUrl: String) {
        fragment.activity?.hideKeyboard()
        fragment.findNavController().navigateSafe(R.id.nav_graph_srp, bundleOf("searchUrl" to searchUrl))
    }
}
