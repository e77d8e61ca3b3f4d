/*
 * Routes a click on a related gallery item to the view model by item type; the click position is
 * not used.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.vip.RelatedListingType
import dk.lorraria.android.ui.adapter.ListingGalleryItem

/**
 * Relays a click on a related ad to the view model of the [ViewItemPageFragment]
 */
class RelatedListingClickListener(
    private val fragment: ViewItemPageFragment
) : (ListingGalleryItem, Int) -> Unit {
    override fun invoke(item: ListingGalleryItem, position: Int) {
        // Types other than the two handled below are ignored silently.
        when (item.type) {
            RelatedListingType.RelatedListing -> {
                fragment.viewItemPageViewModel.onRelatedListingItemClick(item.url)
            }
            RelatedListingType.DbaShopping -> {
                // A null location is sent as an empty string, while the URL and item id are passed
                // through unchanged.
                fragment.viewItemPageViewModel.onDbaShoppingItemClick(
                    item.location ?: "",
                    item.url,
                    item.adItemId
                )
            }
            else -> {}
        }
    }
}
