/*
 * Wraps one search item with the view type chosen for it and the search title. Grid listings and
 * DbaShopping grid slots span one column, while every other type spans two.
 */
package dk.lorraria.android.srp.adapter

import dk.lorraria.android.api.model.srp.SrpItemDto

data class SrpListItem(
        var itemViewType: Int,
        val dto: SrpItemDto,
        val searchTitle: String
) {
    companion object {
        const val ListingItemRow = 1
        const val ListingItemGrid = 0
        const val AdSlotDisplay = 2
        const val AdSlotInterscroll = 3
        const val AdSlotAdSenseForSearch = 4
        const val AdSlotAdSenseForShopping = 5
        const val AdSlotDbaShoppingGrid = 6
        const val AdSlotDbaShoppingRow = 7
        const val NoResultsMessage = 8
    }

    /**
     * Falls back to the dto's hash code when there is no listing URL, so equal dtos produce the
     * same id.
     */
    fun getId(): String {
        dto.listing?.vipUrl?.let {
            return it
        }
        return dto.hashCode().toString()
    }

    fun getColSpan(): Int {
        return if (itemViewType == ListingItemGrid || itemViewType == AdSlotDbaShoppingGrid) 1 else 2
    }
}
