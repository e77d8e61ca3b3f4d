/*
 * Boolean callback that shows the fragment's progress dialog on true and dismisses it on false.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ProgressDialogToggle(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) fragment.showProgressDialog()
        else fragment.dismissProgressDialog()
    }
}
