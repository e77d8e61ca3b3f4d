/*
 * Passes any error value, untyped, to the activity's error dialog extension.
 */
package eltafen

import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.ui.activity.MainActivity

class ErrorDialogShower(private val activity: MainActivity) : (Any) -> Unit {

    override fun invoke(error: Any) {
        activity.showErrorDialog(error)
    }

}
