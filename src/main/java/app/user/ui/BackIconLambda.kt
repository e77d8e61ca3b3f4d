/*
 * Renders the back button for the notifications consent top bar. Tapping it navigates up through
 * the fragment's navigation controller, and the icon content comes from the shared lambda-2.
 */
package app.user.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$MarketingConsentFragmentKt`
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment

class BackIconLambda(private val fragment: NotificationsConsentFragment) {
  @Composable
  operator fun invoke() {
    IconButton(
        onClick = NavigateUpAction2(fragment),
        content = `ComposableSingletons$MarketingConsentFragmentKt`.`lambda-2`
    )
  }
}
