/*
 * No-argument action that calls the menu view model's restartApp; MenuClickHandler passes it to
 * handleMenuClick.
 */
package app.menu

import dk.lorraria.android.menu.MenuFragment

class RestartAppAction(val fragment: MenuFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.viewModel.restartApp()
    }
}
