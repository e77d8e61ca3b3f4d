/*
 * Menu callback that opens the guide in the webview destination, passing its address and a
 * localized title as navigation arguments; the Boolean argument is ignored.
 */
package app.menu

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.menu.MenuFragment

class GuideWebNavigation(private val fragment: MenuFragment):(Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		val controller = fragment.findNavController()
		controller.navigateSafe(R.id.action_menu_to_webview, bundleOf(
				"url" to "https://guide.example",
				"title" to fragment.getString(R.string.title_dba_guide)
		))
	}

}
