/*
 * Forwards each search response to the fragment's filter views. The response must not be null,
 * because the !! assertion throws otherwise.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.srp.FiltersOverviewFragment

class FiltersOverviewResponseHandler(private val fragment: FiltersOverviewFragment) : Function1<SrpSearchResponseDto?, Unit> {
    override fun invoke(searchResponse: SrpSearchResponseDto?) {
        fragment.updateFilterViews(searchResponse!!)
    }
}
