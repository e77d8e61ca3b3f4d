/*
 * Listens for navigation destination changes and logs a menu user event through Tracker when the
 * destination is one of five top-level graphs. The NavController calls it on each change, so
 * returning to a graph logs it again.
 */
package eltafen

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import dk.lorraria.android.R
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker

class DestinationChangedTracker : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // The match uses only the destination id. The controller and bundle are never read, and
        // any other destination logs nothing. The sell graph maps to OpenSyi, favorites to
        // OpenWatchList and my_dba to OpenMyDba.
        when (destination.id) {
            R.id.nav_graph_frontpage -> {
                Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.OpenHomepage)
            }
            R.id.nav_graph_search -> {
                Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.OpenSearchPage)
            }
            R.id.nav_graph_sell -> {
                Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.OpenSyi)
            }
            R.id.nav_graph_favorites -> {
                Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.OpenWatchList)
            }
            R.id.nav_graph_my_dba -> {
                Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.OpenMyDba)
            }
        }
    }

}
