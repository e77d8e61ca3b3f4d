/*
 * Shows snackbar messages in Compose: BlackSnackBar draws one with a black background, white text
 * and large padding, and ShowSnackBar posts text to the scaffold's snackbar host and reports when
 * it is gone.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.Spacing

@Composable
fun BlackSnackBar(text: String) {
    Snackbar(
        modifier = Modifier.padding(Spacing.large),
        backgroundColor = DbaColor.black,
    ) {
        Text(text, color = DbaColor.white)
    }
}

@Composable
fun ShowSnackBar(scaffoldState: ScaffoldState, text: String, onDismiss: () -> Unit) {
    // Keyed on text, so a changed text cancels the running effect, and its finally block still
    // calls onDismiss for the old message.
    LaunchedEffect(text) { // show snackbar as a suspend function
        try {
            scaffoldState.snackbarHostState.showSnackbar(text, duration = SnackbarDuration.Long)
        } finally {
            // dismiss also when the effect is cancelled or the snackbar fails
            onDismiss()
        }
    }
}
