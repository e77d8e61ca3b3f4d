/*
 * Composable wrapper that draws the notifications consent fragment's edit screen from a view state
 * holder, so one callable object can redraw it.
 */
package app.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment
import dk.lorraria.android.feature.user.presentation.model.NotificationsConsentViewState

// Re-enters the notifications screen when its scope recomposes.
class EditNotificationsScreenInvoker(
  private val fragment: NotificationsConsentFragment,
  private val viewState: State<NotificationsConsentViewState>
) {
  @Composable
  operator fun invoke() {
    // The State holder itself is passed rather than a snapshot of its value.
    fragment.EditNotificationsScreen(viewState)
  }
}
