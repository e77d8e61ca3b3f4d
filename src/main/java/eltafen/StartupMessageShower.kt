/*
 * Passes a ready-made view model startup message straight to the activity's display extension,
 * building nothing itself.
 */
package eltafen

import dk.lorraria.android.extensions.showStartupMessage
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel

class StartupMessageShower(private val activity: MainActivity) : (MainActivityViewModel.StartupMessage) -> Unit {

    override fun invoke(message: MainActivityViewModel.StartupMessage) {
        activity.showStartupMessage(message)
    }

}
