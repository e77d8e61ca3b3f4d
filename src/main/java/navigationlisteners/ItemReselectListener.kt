package navigationlisteners

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import dk.lorraria.android.ui.activity.MainActivity

/**
 * Tapping the tab that is already shown goes back to that tab's first screen.
 */
class ItemReselectListener(private val activity: MainActivity) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        activity.getNavController().popBackStack(item.itemId, false)
    }
}
