/*
 * Composable wrapper that draws the listing settings fragment's screen from the given view state
 * holder. The holder is passed on whole, so the screen reads its current value.
 */
package app.user.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment
import dk.lorraria.android.feature.user.presentation.model.ListingSettingsViewState

// Re-enters the listing settings screen when its scope recomposes.
class ListingSettingsScreenInvoker(
  private val fragment: ListingSettingsFragment,
  private val viewState: State<ListingSettingsViewState>
) {
  @Composable
  operator fun invoke() {
    fragment.ListingSettingsScreen(viewState)
  }
}
