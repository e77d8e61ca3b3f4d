/*
 * Builds the body of the listing settings screen as a full-size, vertically scrolling column. The
 * column holds a heading, an explanatory text and a full-width button whose click action is built
 * from the fragment. The scroll state comes from the caller, so the position survives
 * recompositions that reuse it.
 */
package app.user.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.Spacing
import dk.lorraria.android.compose.theme.VSpacer
import dk.lorraria.android.compose.widget.PrimaryButton
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment

class ListingSettingsScreenLambda(
    private val scrollState: ScrollState,
    private val fragment: ListingSettingsFragment
) {
  @Composable
  operator fun invoke(padding: PaddingValues) {
    // Items stack from the top, and any child narrower than the column is centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Spacing follows the theme scale: large above the heading and before the button, default
      // between heading and body.
      VSpacer(Spacing.large)
      // The heading fills the width, so its text starts at the edge. The body text below only
      // wraps its content, so the column centres it.
      Text(
          text = stringResource(R.string.update_listings),
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = Spacing.large, vertical = 0.dp),
          style = MaterialTheme.typography.subtitle2
      )
      VSpacer(Spacing.default)
      Text(
          text = stringResource(R.string.update_listings_text),
          modifier = Modifier.padding(horizontal = Spacing.large, vertical = 0.dp)
      )
      VSpacer(Spacing.large)
      // The button spans the width minus the large side insets on each side.
      PrimaryButton(
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = Spacing.large, vertical = 0.dp),
          title = stringResource(R.string.transfer_now),
          onClick = ListingTransferAddress(fragment)
      )
    }
  }
}
