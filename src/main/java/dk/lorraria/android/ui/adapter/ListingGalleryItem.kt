/*
 * Immutable row model shared by both gallery adapters. seller and adItemId default to null, and
 * location, price and picture URL may also be null.
 */
package dk.lorraria.android.ui.adapter

import dk.lorraria.android.api.model.vip.RelatedListingType

data class ListingGalleryItem(
        val text: String,
        val location: String?,
        val displayPrice: String?,
        val url: String,
        val pictureUrl: String?,
        val type: RelatedListingType,
        val seller: String? = null,
        val adItemId: String? = null
)
