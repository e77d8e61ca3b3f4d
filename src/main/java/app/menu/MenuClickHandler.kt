/*
 * Passes the host activity, the menu id and a RestartAppAction to the app state manager's
 * handleMenuClick; nothing happens while the fragment has no activity.
 */
package app.menu

import dk.lorraria.android.menu.MenuFragment

class MenuClickHandler(val fragment: MenuFragment) : (String) -> Unit {

    override operator fun invoke(menuId: String) {
        fragment.activity?.let { fragment.appStateManager.handleMenuClick(it, menuId, RestartAppAction(fragment)) }
    }
}
