/*
 * Wraps the view model's retryAuth call as a () -> Unit, so it can serve as a UI callback.
 */
package app.login.screens

import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity

class RetryAuthAction(private val activity: ObleraLoginRedirectActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModelLazy.retryAuth()
    }
}
