// Stand-in for AndroidX navigation-ui (not served by any registry): ties a bottom navigation bar
// and toolbars to a NavController, as far as the app calls it.
package androidx.navigation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

object NavigationUI {

    /**
     * Navigates to the destination whose id is the item's id. A primary item pops back to the
     * graph's start destination first, saving the state of what it pops so that it can be restored
     * when the item is selected again.
     *
     * @return true when the destination the item names is now shown.
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            options.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, options.build())
            navController.currentDestination?.matches(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean =
        navController.navigateUp()

    /** Selecting an item navigates to its destination; the item of the shown destination is checked. */
    @JvmStatic
    fun setupWithNavController(navigationBarView: NavigationBarView, navController: NavController) {
        navigationBarView.setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
        val viewRef = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                val view = viewRef.get()
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (destination.matches(item.itemId)) item.isChecked = true
                }
            }
        })
    }

    /** The toolbar shows the destination's label, and an Up button away from the top-level destinations. */
    @JvmStatic
    fun setupWithNavController(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration) {
        val toolbarRef = WeakReference(toolbar)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                val view = toolbarRef.get()
                if (view == null) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                destination.label?.let { view.title = fillArguments(it, arguments) }
                if (configuration.isTopLevelDestination(destination)) {
                    view.navigationIcon = null
                } else {
                    view.navigationIcon = DrawerArrowDrawable(view.context).apply { progress = 1f }
                    view.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
                }
            }
        })
        toolbar.setNavigationOnClickListener { navigateUp(navController, configuration) }
    }

    private fun NavDestination.matches(destinationId: Int) = hierarchy.any { it.id == destinationId }

    /** Replaces each {name} in the label with the destination argument of that name, where there is one. */
    private fun fillArguments(label: CharSequence, arguments: Bundle?): CharSequence {
        if (arguments == null) return label
        return Regex("\\{(.+?)\\}").replace(label) { match ->
            @Suppress("DEPRECATION")
            arguments.get(match.groupValues[1])?.toString() ?: match.value
        }
    }
}

fun NavigationBarView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(navController.graph),
) = NavigationUI.setupWithNavController(this, navController, configuration)
