/*
 * Shows each message string it receives in the activity's information dialog.
 */
package eltafen

import dk.lorraria.android.extensions.showInformationDialog
import dk.lorraria.android.ui.activity.MainActivity

class InformationDialogShower(private val activity: MainActivity) : (String) -> Unit {

    override fun invoke(message: String) {
        activity.showInformationDialog(message)
    }

}
