/*
 * Previews the inactive-listing message on its own: the inactive_listing string as white h6 text
 * in a full-size Column.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing

@Preview
@Composable
fun ListingRowItemInactiveTextPreview() {
    // fillMaxSize with Arrangement.Center puts the text at the vertical middle; Alignment.Start
    // changes nothing visible because the Text fills the width.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal centring comes from TextAlign.Center inside the full-width Text, with
        // Spacing.large padding kept on each side.
        Text(
            text = stringResource(id = R.string.inactive_listing),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.large),
            color = DbaColor.white,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
    }
}
