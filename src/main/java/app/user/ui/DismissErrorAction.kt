/*
 * Callback that asks the notifications consent fragment's view model to dismiss its current error.
 */
package app.user.ui

import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment

class DismissErrorAction(private val fragment: NotificationsConsentFragment) : Function0<Unit>
    {
  override operator fun invoke() {
    fragment.viewModel.dismissError()
  }
}
