/*
 * Callback that moves the notifications consent fragment's navigation back one level through
 * navigateUp.
 */
package app.user.ui

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment

class NavigateUpAction2(private val fragment: NotificationsConsentFragment) : Function0<Unit>
    {
  override operator fun invoke() {
    fragment.findNavController().navigateUp()
  }
}
