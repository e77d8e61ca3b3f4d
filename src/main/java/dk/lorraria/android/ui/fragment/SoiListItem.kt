package dk.lorraria.android.ui.fragment

import dk.lorraria.android.api.model.vip.SellersOtherItemDto
import dk.dallatec.androidutil.list.EcgdkListItem

class SoiListItem(val dto: SellersOtherItemDto) : EcgdkListItem() {

    override fun getId(): String {
        // The id comes from the dto's hashCode, so equal dtos get the same id.
        return dto.hashCode().toString()
    }

    override fun getColSpan(): Int = 1
    /**
     * 0 is the only type SoiAdapter binds.
     */
    override fun getViewType(): Int = 0 // simple soi cell

}
