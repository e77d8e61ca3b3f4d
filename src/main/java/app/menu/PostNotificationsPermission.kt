/*
 * Calls askForPostNotifications on the menu fragment each time it is invoked, ignoring the Boolean
 * argument.
 */
package app.menu

import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.menu.MenuFragment

class PostNotificationsPermission(val fragment: MenuFragment) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        fragment.askForPostNotifications()
    }
}
