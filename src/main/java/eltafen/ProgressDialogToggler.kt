/*
 * Shows the activity's progress dialog when given true and dismisses it when given false.
 */
package eltafen

import dk.lorraria.android.ui.activity.MainActivity

class ProgressDialogToggler(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) {
            activity.showProgressDialog()
        } else {
            activity.dismissProgressDialog()
        }
    }

}
