/*
 * Wraps a DTO as a one-column list item of view type 0 for the adapter.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.vip.SellersOtherItemDto
import dk.dallatec.androidutil.list.EcgdkListItem

class SoiListItem(val dto: SellersOtherItemDto) : EcgdkListItem() {

    override val id: String get() {
        // DTOs with equal hash codes get the same id.
        return dto.hashCode().toString()
    }

    override val colSpan: Int get() = 1
    override val viewType: Int get() = 0 // simple soi cell

}
