/*
 * Wraps one Ad as a list row that spans one column and has view type 0.
 */
package dk.lorraria.android.ui.fragment

import dk.dallatec.androidutil.list.EcgdkListItem
import io.swagger.client.model.Ad

class MapListingsItem(val dto: Ad) : EcgdkListItem() {
    /**
     * The id comes from the ad's hashCode, so two ads with the same hash share an id.
     */
    override val id: String get() {
        return dto.hashCode().toString()
    }
    override val colSpan: Int get() {
        return  1
    }
    override val viewType: Int get() {
        return 0
    }
}
