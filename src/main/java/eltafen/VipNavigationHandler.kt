/*
 * Navigates to the VIP screen for each VipNavigationEvent it receives. The event is passed by name
 * to the navigateToVip extension on the activity's NavController.
 */
package eltafen

import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent

class VipNavigationHandler(private val activity: MainActivity) : (VipNavigationEvent) -> Unit {

    override fun invoke(vipNavEvent: VipNavigationEvent) {
        // The leading destination argument keeps its default value
        activity.navController.navigateToVip(vipNavEvent = vipNavEvent)
    }

}
