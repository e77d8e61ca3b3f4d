/*
 * Loads email subscriptions through UserProfileProvider into a StateFlow for the consent screen
 * and hands toggled subscriptions to EmailSubscriptionCoroutine. load shows progress while
 * fetching, then replaces it with the response or a generic error string, and dismissError clears
 * that error.
 */
package dk.lorraria.android.feature.user.presentation

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.SubscriptionType
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.presentation.model.NotificationsConsentViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.user.ui.EmailSubscriptionCoroutine

class NotificationsConsentViewModel @Inject constructor(
    internal val userProvider: UserProfileProvider,
    internal val res: Resources
) : ViewModel(), CanUpdateEmailSubscription {

    /**
     * Starts with no subscription response, and the other state fields keep their constructor
     * defaults until load copies new values in.
     */
    internal val mutableState = MutableStateFlow(
        NotificationsConsentViewState(
            subscriptionResponse = null
        )
    )

    val state: StateFlow<NotificationsConsentViewState> = mutableState

    fun load() {
        uiJob {
            try {
                mutableState.value = state.value.copy(showProgress = true)
                val subscriptionResponse = userProvider.getEmailSubscriptions()
                mutableState.value = state.value.copy(showProgress = false, subscriptionResponse = subscriptionResponse)
            } catch (e: Exception) {
                // Any exception from the fetch hides the progress and shows the generic error,
                // while the earlier subscriptionResponse stays in place.
                mutableState.value = state.value.copy(showProgress = false, error = res.getString(R.string.err_generic))
            }
        }
    }

    fun dismissError() {
        mutableState.value = state.value.copy(error = null)
    }

    override fun onSubscriptionChanged(type: SubscriptionType, newValue: Boolean) {
        var response = state.value.subscriptionResponse
        // Without a loaded response, or when type has no matching subscription, the change is
        // ignored and nothing is sent.
        if (response != null) {
            response = response.copy()
            val subscription = response.getSubscription(type)
            if (subscription != null) {
                subscription.isSubscribed = newValue
                uiJob { EmailSubscriptionCoroutine(response) }
            }
        }
    }

}
