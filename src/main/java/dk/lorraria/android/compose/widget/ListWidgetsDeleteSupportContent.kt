/*
 * Supplies a composable that places one ListItemWithDeleteSupport in a top-aligned Column, with
 * ListWidgetsListingRow as its content.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

data object ListWidgetsDeleteSupportContent {
    val instance = @Composable {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // The SnapshotStateList is not remembered, so each recomposition passes a fresh empty
            // selection list. Swipe is on, the divider is hidden, and NoOpAction is the delete
            // handler.
            ListItemWithDeleteSupport(
                itemId = "someId",
                onDelete = NoOpAction,
                selections = SnapshotStateList(),
                swipeEnabled = true,
                showDivider = false,
                content = ListWidgetsListingRow.instance
            )
        }
    }
}
