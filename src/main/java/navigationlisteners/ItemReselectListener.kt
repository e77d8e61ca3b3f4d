package navigationlisteners

import android.view.MenuItem
import androidx.navigation.NavGraph
import com.google.android.material.navigation.NavigationBarView
import dk.lorraria.android.ui.activity.MainActivity

/**
 * Tapping the tab that is already shown goes back to that tab's first screen.
 */
class ItemReselectListener(private val activity: MainActivity) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // A tab's id names its graph; popping to the graph itself would take it off the stack too.
        val navController = activity.getNavController()
        val tab = navController.graph.findNode(item.itemId)
        navController.popBackStack(if (tab is NavGraph) tab.startDestinationId else item.itemId, false)
    }
}
