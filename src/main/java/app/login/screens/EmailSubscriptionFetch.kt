/*
 * For any login state other than NewUser it closes the window; for a new user it loads email
 * subscriptions and turns on onboarding.
 */
package app.login.screens

import dk.lorraria.android.feature.login.domain.model.LoginState
import dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectViewModel

internal suspend fun ObleraLoginRedirectViewModel.EmailSubscriptionFetch(loginState: LoginState) {
    if (loginState != LoginState.NewUser) {
        closeWindow()
    } else {
        // retrieve subscription
        val subscriptionResponse = userProvider.getEmailSubscriptions()
        // Copying the current state keeps every other field unchanged.
        mutableState.value = state.value.copy(
            showOnboarding = true,
            userSubscriptions = subscriptionResponse
        )
    }
}
