/*
 * Draws the account settings navigation icon as an IconButton with shared lambda content, whose
 * click runs NavigateUpAction for the same fragment.
 */
package app.user.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$AccountSettingsFragmentKt`

// Navigation icon of the account settings top bar
class AccountSettingsNavIconContent(val fragment: AccountSettingsFragment) {
  @Composable()
  operator fun invoke() {
    // A new NavigateUpAction is built on each composition.
    IconButton(onClick = NavigateUpAction(fragment), content = `ComposableSingletons$AccountSettingsFragmentKt`.`lambda-2`)
  }
}
