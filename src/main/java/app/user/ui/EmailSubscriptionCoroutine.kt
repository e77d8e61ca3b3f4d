/*
 * Sends the changed email subscriptions through the view model's user provider, then records in
 * the screen state either the saved subscriptions or a generic error message.
 */
package app.user.ui

import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.EmailSubscriptionResponse
import dk.lorraria.android.feature.user.presentation.NotificationsConsentViewModel

/**
 * Saves the changed subscriptions; the screen's state takes them only once the save returns.
 */
internal suspend fun NotificationsConsentViewModel.EmailSubscriptionCoroutine(subscriptions: EmailSubscriptionResponse) {
    try {
        userProvider.setEmailSubscriptions(EmailSubscriptionRequest.init(subscriptions))
        // This runs only after setEmailSubscriptions returns without throwing, so a failed save
        // keeps the earlier subscriptions in the state.
        mutableState.value = state.value.copy(subscriptionResponse = subscriptions)
    } catch (exception: Exception) {
        mutableState.value = state.value.copy(error = res.getString(R.string.err_generic))
    }
}
