/*
 * Updates the fragment's toolbar from each search result. A null result throws at the !!
 * assertion.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.SearchResultPageFragment

class SearchResultToolbarUpdater(private val fragment: SearchResultPageFragment) : Function1<SrpSearchResponseDto?, Unit> {
    override fun invoke(searchResult: SrpSearchResponseDto?) {
        fragment.updateToolbar(searchResult!!)
    }
}
