/*
 * Draws the account settings top bar: a TopAppBar titled by a shared lambda, using the theme's
 * surface colour, with AccountSettingsNavIconContent created anew each time the navigation slot
 * composes.
 */
package app.user.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$AccountSettingsFragmentKt`

// Top bar of the account settings screen
class AccountSettingsTopBarContent(val fragment: AccountSettingsFragment) {
  @Composable()
  operator fun invoke() {
    TopAppBar(title = `ComposableSingletons$AccountSettingsFragmentKt`.`lambda-1`, navigationIcon = {
        AccountSettingsNavIconContent(fragment).invoke()
      }, backgroundColor = MaterialTheme.colors.surface)
  }
}
