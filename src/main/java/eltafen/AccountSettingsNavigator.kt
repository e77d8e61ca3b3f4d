/*
 * Opens the account settings graph with the eID validation flag set.
 */
package eltafen

import androidx.core.os.bundleOf
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.ui.activity.MainActivity

class AccountSettingsNavigator(private val activity: MainActivity) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored, so every call navigates and always passes openEidValidation
     * as true.
     */
    override fun invoke(value: Boolean) {
        activity.navController.navigateSafe(
                R.id.nav_graph_account_settings,
                bundleOf(
                        "openEidValidation" to true
                )
        )
    }

}
