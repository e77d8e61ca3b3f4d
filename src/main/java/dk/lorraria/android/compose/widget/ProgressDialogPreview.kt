/*
 * Stores a composable lambda that draws the progress dialog's content, centered on a full-size
 * grey backdrop, with the default progress message from resources.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaColor

object ProgressDialogPreview {
    /**
     * fillMaxSize takes all the space the preview offers, and contentAlignment keeps the dialog
     * content in the middle of it.
     */
    val instance: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DbaColor.grey5),
            contentAlignment = Alignment.Center
        ) {
            // Only the content is drawn here, inline inside the Box.
            ProgressDialogContent(
                text = stringResource(R.string.dialog_progress_default)
            )
        }
    }
}
