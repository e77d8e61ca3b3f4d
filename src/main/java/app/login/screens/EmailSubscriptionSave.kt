/*
 * Sends the given email subscriptions to userProvider and, if that succeeds, mirrors them in the
 * view model state. Any exception becomes a generic error message in state instead.
 */
package app.login.screens

import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel

internal suspend fun ObleraLoginRedirectViewModel.EmailSubscriptionSave(currentSubscriptions: EmailSubscriptionResponse) {
    try {
        currentSubscriptions.let {
            userProvider.setEmailSubscriptions(
                it.let { EmailSubscriptionRequest.init(it) }
            )

            // Reached only if setEmailSubscriptions returns normally; a throw skips this, so the
            // previous subscriptions stay in state.
            mutableState.value = state.value.copy(
                userSubscriptions = currentSubscriptions
            )
        }
    } catch (exception: Exception) {
        mutableState.value = state.value.copy(
            error = resources.getString(R.string.err_generic),
        )
    }
}
