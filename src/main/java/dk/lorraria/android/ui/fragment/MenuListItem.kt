/*
 * Wraps a DbaMenuItem for the list adapter: the view type comes from type, the id is the item's
 * id, and each row spans one column.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.ui.dto.DbaMenuItem
import dk.dallatec.androidutil.list.EcgdkListItem

class MenuListItem(
        val dto: DbaMenuItem,
        val type: MenuListItemType = MenuListItemType.Menu
) : EcgdkListItem() {

    override val viewType: Int get() {
        return type.intValue
    }

    override val id: String get() {
        return dto.id
    }

    override val colSpan: Int get() {
        return 1
    }
}
