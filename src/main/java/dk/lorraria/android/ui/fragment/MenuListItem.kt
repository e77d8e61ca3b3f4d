package dk.lorraria.android.ui.fragment

import dk.lorraria.android.ui.dto.DbaMenuItem
import dk.dallatec.androidutil.list.EcgdkListItem

/**
 * Menu is the default type. The view type comes from the enum value, and the id from the dto.
 */
class MenuListItem(
        val dto: DbaMenuItem,
        val type: MenuListItemType = MenuListItemType.Menu
) : EcgdkListItem() {

    override fun getViewType(): Int {
        return type.intValue
    }

    override fun getId(): String {
        return dto.id
    }

    /**
     * Always one column.
     */
    override fun getColSpan(): Int {
        return 1
    }
}
