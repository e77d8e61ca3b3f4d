/*
 * Navigates from the menu to shipping through navigateSafe, with showBuyButton set to true in the
 * argument bundle. The Boolean argument is ignored.
 */
package app.menu

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.menu.MenuFragment

class NavigateToShipping(val fragment: MenuFragment) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        fragment.findNavController().navigateSafe(
            R.id.action_menu_to_shipping,
            bundleOf("showBuyButton" to true)
        )
    }
}
