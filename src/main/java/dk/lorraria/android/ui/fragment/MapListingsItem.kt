package dk.lorraria.android.ui.fragment

import dk.dallatec.androidutil.list.EcgdkListItem
import io.swagger.client.model.Ad

class MapListingsItem(val dto: Ad) : EcgdkListItem() {
    override fun getId(): String {
        // The id is the Ad's hash, so ads with equal hashes share an id.
        return dto.hashCode().toString()
    }
    override fun getColSpan(): Int {
        return  1
    }
    override fun getViewType(): Int {
        return 0
    }
}
