/*
 * Forwards a clicked listing, together with its list position, to the search results view model's
 * clickShowListing.
 */
package app.srp.callbacks

import dk.lorraria.android.api.model.srp.SrpListingDto
import dk.lorraria.android.srp.SearchResultPageFragment

class ListingClickHandler(
    private val fragment: SearchResultPageFragment,
) : Function2<SrpListingDto, Int, Unit> {
    override fun invoke(
        listing: SrpListingDto,
        position: Int,
    ) {
        fragment.viewModel.clickShowListing(listing, position)
    }
}
