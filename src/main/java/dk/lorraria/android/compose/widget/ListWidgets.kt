/*
 * Renders a list row that can be swiped from end to start to reveal a delete action, shows a
 * checkbox while its id is in a shared selection list, and optionally draws a divider below. The
 * selection list is a snapshot state list passed in by the caller and shared across rows. The row
 * reads it to choose between a checkbox and a spacer, and changes it when the checkbox is toggled
 * or the item is deleted. Deleting calls the caller's callback, removes the id from the
 * selections, then sets a local flag that animates the row away. Two previews show the unselected
 * and selected states.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.belravia.compose.RevealDirection
import de.belravia.compose.RevealSwipe
import de.belravia.compose.RevealValue
import de.belravia.compose.reset

import dk.lorraria.android.compose.theme.DbaColor
import dk.lorraria.android.compose.theme.DbaTheme

import kotlinx.coroutines.launch

/**
 * List widget that supports holding ids for items and supports deletion of selected items
 *
 * @param itemId The id of the item
 * @param onDelete Delete callback for the item [itemId]
 * @param selections Ids of items that are currently selected for deletion
 * @param swipeEnabled Enable item for deletion
 * @param showDivider Show divider or not
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ListItemWithDeleteSupport(
    itemId: String,
    onDelete: () -> Unit,
    selections: SnapshotStateList<String>,
    swipeEnabled: Boolean,
    showDivider: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    // Scope for the coroutine that the delete click launches, since the click callback itself is
    // not suspending.
    val scope = rememberCoroutineScope()
    // Collapse the item on delete
    val deleted = remember { mutableStateOf(false) }
    // Kept across recompositions and starting closed at the default reveal value; the same
    // instance drives RevealSwipe and is reset by the effect below.
    val swipeableState = remember { SwipeableState(initialValue = RevealValue.Default) }

    // Because the effect sits inside this branch, it enters composition, and so runs once, on
    // first composition with swipe enabled and again each time swipeEnabled changes from false to
    // true; it does not rerun on later recompositions while swipe stays enabled.
    if (swipeEnabled) {
        // Reset swipe state if item is toggled on/off swipe
        LaunchedEffect(Unit) {
            swipeableState.reset()
        }
    }
    // Visibility follows the deleted flag, so setting it shrinks the row over 300 ms; nothing here
    // sets it back to false.
    AnimatedVisibility(
        visible = !deleted.value,
        enter = expandVertically(tween(300)),
        exit = shrinkVertically(tween(300)),
    ) {
        // Only the end-to-start direction is allowed, so the delete icon appears at the end, and
        // tapping that revealed end background deletes the item.
        RevealSwipe(
            enableSwipe = swipeEnabled,
            onBackgroundEndClick = {
                scope.launch {
                    // The callback runs first, then the id is dropped so a deleted item does not
                    // stay selected, and only then is the row hidden.
                    onDelete()
                    selections.remove(itemId)
                    deleted.value = true
                }
            },
            shape = RoundedCornerShape(0.dp),
            directions = setOf(RevealDirection.EndToStart),
            contentColor = MaterialTheme.colors.onSurface,
            backgroundCardEndColor = DbaColor.dbaCtaRed,
            state = swipeableState,
            hiddenContentEnd = {
                Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
            },
        ) {
            // The surface background is painted over the red end background while the row is
            // closed.
            Row(modifier = Modifier.background(MaterialTheme.colors.surface)) {
                Spacer(modifier = Modifier.width(10.dp))
                // The checkbox is only built for selected ids, so checked is always true here, and
                // a tap removes the id, which swaps the checkbox for the spacer. It is enabled
                // only while swipe is enabled.
                if (selections.contains(itemId)) {
                    DbaCheckBox(
                        modifier = Modifier,
                        checked = selections.contains(itemId),
                        onCheckedChange = {
                            if (selections.contains(itemId)) selections.remove(
                                itemId
                            ) else selections.add(itemId)
                        },
                        enabled = swipeEnabled
                    )
                } else {
                    // Reserves 50 dp in place of the checkbox when the id is not selected.
                    Spacer(modifier = Modifier.width(50.dp))
                }
                // Caller content follows the leading space inside the same row.
                content()
            }
        }
    }
    // The divider is outside the animated block, so it stays after the row has collapsed.
    if (showDivider) {
        Divider(
            modifier = Modifier,
            color = DbaColor.grey4,
            thickness = 0.5.dp
        )
    }
}

/**
 * Unselected preview with swipe off, so the spacer is shown instead of a checkbox.
 */
@Preview
@Composable
private fun ListItemWithDeleteSupportPreview() {
    DbaTheme {
        Column {
            ListItemWithDeleteSupport(
                itemId = "1",
                onDelete = {},
                selections = remember { mutableStateListOf() },
                swipeEnabled = false,
                showDivider = true,
            ) {
                Text("Item")
            }
        }
    }
}

/**
 * Preview with id "1" preselected and swipe on, so the checkbox appears and is enabled.
 */
@Preview
@Composable
private fun ListItemWithDeleteSupportSelectedPreview() {
    DbaTheme {
        Column {
            ListItemWithDeleteSupport(
                itemId = "1",
                onDelete = {},
                selections = remember { mutableStateListOf("1") },
                swipeEnabled = true,
                showDivider = true,
            ) {
                Text("Item")
            }
        }
    }
}
