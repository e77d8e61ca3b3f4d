/*
 * String callback that shows the given message in the fragment's information dialog.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class InformationDialogAction(private val fragment: SyiHubFragment) : (String) -> Unit {
    override fun invoke(message:String) = fragment.showInformationDialog(message)
}
