/*
 * Calls content once with bottom padding taken from bottomPadding in dp, so 16f gives
 * PaddingValues(bottom = 16.dp).
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetContent(content: @Composable (PaddingValues) -> Unit, bottomPadding: Float) {
    content(PaddingValues(bottom = bottomPadding.dp))
}
