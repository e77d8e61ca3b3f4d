/*
 * Wraps one seller item. Its id comes from the dto's hash code, so equal dtos share an id.
 */
package dk.lorraria.android.soi

import dk.lorraria.android.api.model.vip.SellersOtherItemDto

data class SoiListItem(
    val dto: SellersOtherItemDto
) {
    val id: String
        get() = dto.hashCode().toString()
    val viewType: Int
        get() = SellersOtherItemsAdapter.ITEM_VIEW_TYPE

}
