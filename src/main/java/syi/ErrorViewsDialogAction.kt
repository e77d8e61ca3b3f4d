/*
 * Boolean callback that ignores its value, collects the current error views from the fragment's
 * focus presenters and shows them in an error dialog.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ErrorViewsDialogAction(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val focusErrorViews = fragment.focusPresenters.getErrorViews()
        fragment.showErrorDialog(focusErrorViews)
    }
}
