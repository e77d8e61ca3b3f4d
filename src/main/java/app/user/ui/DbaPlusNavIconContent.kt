/*
 * Draws the plus edit navigation icon as an IconButton with shared lambda content; a click runs
 * DbaPlusNavigateUpAction, which calls navigateUp on the fragment's NavController.
 */
package app.user.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import dk.lorraria.android.feature.user.presentation.`ComposableSingletons$DbaPlusEditFragmentKt`
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment

// Navigation icon of the plus edit top bar
class DbaPlusNavIconContent(val fragment: DbaPlusEditFragment) {
  @Composable()
  operator fun invoke() {
    IconButton(onClick = DbaPlusNavigateUpAction(fragment), content = `ComposableSingletons$DbaPlusEditFragmentKt`.`lambda-2`)
  }
}
