/*
 * Navigates from the menu to account settings through navigateSafe. The Boolean argument is
 * ignored, so any value it receives triggers navigation.
 */
package app.menu

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.menu.MenuFragment

class NavigateToAccountSettings(val fragment: MenuFragment) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        fragment.findNavController().navigateSafe(R.id.action_menu_to_account_settings)
    }
}
