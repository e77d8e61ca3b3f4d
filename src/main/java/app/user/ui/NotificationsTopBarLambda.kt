/*
 * Draws the notifications consent top app bar. It shows a shared title lambda and the back button
 * from BackIconLambda, on the theme's surface colour.
 */
package app.user.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$MarketingConsentFragmentKt`
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment

class NotificationsTopBarLambda(private val fragment: NotificationsConsentFragment) {
  @Composable
  operator fun invoke() {
    TopAppBar(
        title = `ComposableSingletons$MarketingConsentFragmentKt`.`lambda-1`,
        navigationIcon = { BackIconLambda(fragment)() },
        backgroundColor = MaterialTheme.colors.surface
    )
  }
}
