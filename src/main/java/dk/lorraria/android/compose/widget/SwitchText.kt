/*
 * Lays out a label and a switch in one vertically centred row, where the caller holds the switch
 * state, passes it in as checked and receives each toggle through onCheckedChange.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A line of text with a switch on the right side
 */
@Composable
fun SwitchText(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    style: TextStyle = MaterialTheme.typography.body2,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text fill all width the switch leaves, which pushes the switch to the
        // right edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = style,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors()
        )
    }
}
