/*
 * Menu callback that navigates from the menu to the support screen; the Boolean it receives is
 * ignored.
 */
package app.menu

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.menu.MenuFragment

class SupportNavigation(private val fragment: MenuFragment):(Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		fragment.findNavController().navigateSafe(R.id.action_menu_to_support)
	}

}
