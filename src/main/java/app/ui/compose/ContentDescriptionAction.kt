/*
 * Builds a semantics block that sets the content description and registers a click action for
 * accessibility services. The action runs onClick and returns true to report the click as handled.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

@Suppress("FunctionName", "detekt:MatchingDeclarationName")
fun ContentDescriptionAction(
    contentDescription: String,
    onClick: () -> Unit,
): SemanticsPropertyReceiver.() -> Unit =
    {
        this.contentDescription = contentDescription
        onClick(
            action = {
                onClick()
                true
            },
        )
    }
