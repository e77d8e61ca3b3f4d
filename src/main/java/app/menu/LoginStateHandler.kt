/*
 * Forwards each login-state Boolean, unchanged, to the menu fragment's updateLoginState.
 */
package app.menu

import dk.lorraria.android.menu.MenuFragment

class LoginStateHandler(val fragment: MenuFragment) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        fragment.updateLoginState(value)
    }
}
