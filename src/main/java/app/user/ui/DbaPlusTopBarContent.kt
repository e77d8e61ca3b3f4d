/*
 * Draws the plus edit top bar: a TopAppBar titled by a shared lambda, with the theme's surface
 * colour as background and DbaPlusNavIconContent created anew whenever the navigation slot
 * composes.
 */
package app.user.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$DbaPlusEditFragmentKt`
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Top bar of the plus edit screen
class DbaPlusTopBarContent(val fragment: DbaPlusEditFragment) {
  @Composable()
  operator fun invoke() {
    TopAppBar(title = `ComposableSingletons$DbaPlusEditFragmentKt`.`lambda-1`, navigationIcon = {
        DbaPlusNavIconContent(fragment).invoke()
      }, backgroundColor = MaterialTheme.colors.surface)
  }
}
