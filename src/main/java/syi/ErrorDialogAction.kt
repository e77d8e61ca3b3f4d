/*
 * Exception callback that shows the fragment's error dialog for the given exception.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ErrorDialogAction(private val fragment: SyiHubFragment) : (Exception) -> Unit {
    override fun invoke(e: Exception) = fragment.showErrorDialog(e)
}
