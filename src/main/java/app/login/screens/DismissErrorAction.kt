/*
 * Wraps the view model's dismissError call as a () -> Unit, so it can serve as a UI callback.
 */
package app.login.screens

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

class DismissErrorAction(private val activity: ObleraLoginRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModelLazy.dismissError()
    }
}
