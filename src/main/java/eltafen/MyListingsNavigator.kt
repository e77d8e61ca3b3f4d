/*
 * Navigates to the my listings graph through navigateSafe on every call, ignoring the Boolean
 * argument.
 */
package eltafen

import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.ui.activity.MainActivity

class MyListingsNavigator(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        activity.navController.navigateSafe(R.id.nav_graph_my_listings)
    }

}
