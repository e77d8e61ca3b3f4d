// Stand-in for AndroidX navigation-ui (not served by any registry): ties a bottom navigation bar
// and toolbars to a NavController, as far as the app calls it.
package androidx.navigation.ui

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** The top-level destinations: a toolbar shows no Up button on them. */
class AppBarConfiguration(val topLevelDestinations: Set<Int>) {

    /** Only the graph's start destination is top level. */
    constructor(navGraph: NavGraph) : this(setOf(navGraph.findStartDestination().id))

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id in topLevelDestinations }
}
