/*
 * Reusable Compose dialogs. SimpleDialog shows a title, a message and an OK button, and
 * ErrorDialog reuses it with a fixed error title. ProgressDialog shows a dialog that cannot be
 * dismissed, holding ProgressDialogContent: a fixed-size rounded card with a spinner next to a
 * message.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.compose.theme.HSpacer
import dk.lorraria.android.compose.theme.Spacing

@Composable
fun SimpleDialog(
    title: String,
    text: String,
    onDismiss: () -> Unit,
) {
    // onDismissRequest does nothing, so back presses and outside taps are ignored; only the OK
    // button reaches onDismiss, and closing the dialog is left to that handler.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            PrimaryButton(
                title = stringResource(id = R.string.dialog_button_ok),
                onClick = { onDismiss() },
            )
        },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}

@Composable
fun ProgressDialog(
    text: String = stringResource(id = R.string.dialog_progress_default)
) {
    // Both dismiss flags are off and onDismissRequest is empty, so the dialog stays until the
    // caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        ProgressDialogContent(text)
    }
}

@Preview(widthDp = 389, heightDp = 822)
@Composable
fun PreviewProgressDialogContent() {
    // DbaTheme supplies the MaterialTheme surface colour the card background reads.
    DbaTheme {
        ProgressDialogContent(stringResource(id = R.string.dialog_progress_default))
    }
}

@Composable
internal fun ProgressDialogContent(text: String) {
    // The background comes before the padding, so the rounded surface fills the whole 240 by 100
    // dp box and the padding only insets the row.
    Box(
        modifier = Modifier
            .height(100.dp)
            .width(240.dp)
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(Spacing.default),
            )
            .padding(Spacing.large),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator()
            HSpacer(width = Spacing.x2Large)
            Text(text = text)
        }
    }
}

@Composable
fun ErrorDialog(text: String, onDismiss: () -> Unit) {
    // Dismissal works the same as in SimpleDialog.
    SimpleDialog(
        title = stringResource(id = R.string.dialog_error_title),
        text = text,
        onDismiss = onDismiss,
    )
}
