/*
 * Turns a selected menu item into a view-model clickMenu call by its id; divider items are
 * skipped, so they never reach clickMenu.
 */
package app.menu

import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.ui.dto.DbaMenuItem

class MenuItemSelectHandler(val fragment: MenuFragment) : (DbaMenuItem) -> Unit {

    override operator fun invoke(menuItem: DbaMenuItem) {
        if (!menuItem.isDivider) fragment.viewModel.clickMenu(menuItem.id)
    }
}
