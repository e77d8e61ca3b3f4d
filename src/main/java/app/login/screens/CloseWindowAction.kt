/*
 * Wraps the view model's closeWindow call as a () -> Unit, so it can serve as a UI callback.
 */
package app.login.screens

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

class CloseWindowAction(private val activity: ObleraLoginRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModelLazy.closeWindow()
    }
}
