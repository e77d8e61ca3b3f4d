/*
 * Binds a menu list to the fragment's recycler view. Each call installs a new MenuAdapter over
 * that list, wired to MenuItemSelectHandler, and a new vertical LinearLayoutManager, so a later
 * list replaces the previous adapter outright.
 */
package app.menu

import androidx.recyclerview.widget.LinearLayoutManager
import dk.lorraria.android.menu.MenuAdapter
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.ui.dto.DbaMenuItem

class MenuItemsBinder(val fragment: MenuFragment) : (List<DbaMenuItem>) -> Unit {

    override operator fun invoke(menuItems: List<DbaMenuItem>) {
        fragment.viewBinding.menuItemsRecyclerView.adapter = MenuAdapter(menuItems, MenuItemSelectHandler(fragment))
        fragment.viewBinding.menuItemsRecyclerView.layoutManager = LinearLayoutManager(fragment.activity)
    }
}
