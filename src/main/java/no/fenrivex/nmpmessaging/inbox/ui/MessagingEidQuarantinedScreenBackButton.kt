/*
 * Draws a back-arrow icon button that calls onNavigateUp when tapped, or emits nothing when
 * showBack is false.
 */
package no.fenrivex.nmpmessaging.inbox.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Back navigation icon, shown only when the screen allows navigating up
@Composable
internal fun MessagingEidQuarantinedScreenBackButton(
    showBack: Boolean,
    onNavigateUp: () -> Unit,
) {
    // With showBack false no IconButton is composed, so there is nothing to tap.
    if (showBack) {
        IconButton(
            onClick = onNavigateUp,
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}
