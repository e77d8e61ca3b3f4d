/*
 * Composable error block: a centred message over a retry button, laid out in a column.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.Spacing

/**
 * A list row (or, with a filling modifier, a whole list) telling that loading failed: the message
 * [msg] and a retry button that calls [retryAction].
 */
@Composable
fun ErrorItem(
    msg: String,
    modifier: Modifier = Modifier,
    retryAction: () -> Unit
) {
    // Padding comes after the caller's modifier, so it sits inside whatever size the caller sets;
    // the vertical centring only shows when that modifier gives the column more height than its
    // content needs.
    Column(
        modifier = modifier.padding(Spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Filling the width lets long messages wrap and stay centred across the whole block.
        Text(
            modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.default),
            text = msg,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        // The label comes from resources; a tap calls retryAction directly.
        SecondaryButton(title = stringResource(R.string.retry), onClick = retryAction)
    }
}
