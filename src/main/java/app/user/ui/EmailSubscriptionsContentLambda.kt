/*
 * Content slot for the email subscriptions area. On each composition it reads the current view
 * state and shows the subscriptions view, backed by the fragment's view model and the caller's
 * scroll state, only once a subscription response exists.
 */
package app.user.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.lorraria.android.feature.user.presentation.EmailSubscriptionsView
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment
import dk.lorraria.android.feature.user.presentation.model.NotificationsConsentViewState

class EmailSubscriptionsContentLambda(private val viewState:
    State<NotificationsConsentViewState>, private val fragment: NotificationsConsentFragment,
    private val scrollState: ScrollState) {
  @Composable
  operator fun invoke(padding: PaddingValues) {
    // Reading the value into a local lets the null check smart-cast it. While the response is null
    // nothing is drawn, so the area stays empty until data arrives.
    val subscriptionResponse = viewState.value.subscriptionResponse
    if (subscriptionResponse != null) {
      EmailSubscriptionsView(
          fragment.viewModel, subscriptionResponse, scrollState)
    }
  }
}
