/*
 * Shows a modal bottom sheet with three actions for one phone number: call, send a message and
 * copy the number. Tapping a row first calls onDismiss and then passes the number to that row's
 * callback, so the caller both hides the sheet and carries out the action. The private ActionRow
 * draws each tappable row with an icon and a label. Dividers sit between the rows. By default the
 * sheet state skips the partially expanded stop.
 */
package com.oblera.nmp.job.itempage.ui.sections.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblera.nmp.job.itempage.R
import com.oblera.nmp.warp.components.WarpIcon
import com.oblera.nmp.warp.theme.WarpIconResource
import com.oblera.nmp.warp.theme.WarpIconResources
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * The default state makes the sheet open fully or not at all. A caller can pass its own
 * SheetState, for example to control hiding from outside, and then onDismiss must still update
 * whatever decides whether this composable is shown.
 */
@Composable
public fun PhoneActionsSheet(
    phoneNumber: String,
    onDismiss: () -> Unit,
    onCall: (String) -> Unit,
    onMessage: (String) -> Unit,
    onCopy: (String) -> Unit,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Swiping the sheet down or tapping outside it calls only onDismiss, so closing it this way
    // never triggers a call, a message or a copy.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = WarpTheme.colors.background.default,
        contentColor = WarpTheme.colors.text.default,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(WarpTheme.colors.background.default)
                    .padding(WarpTheme.dimensions.space2),
        ) {
            // In the same click, onDismiss runs before onCall, so the caller is told to close the
            // sheet before it starts the call with the unchanged phoneNumber.
            ActionRow(
                text = stringResource(id = R.string.job_contact_action_call),
                resource = WarpIconResources.phone,
                onClick = {
                    onDismiss()
                    onCall(phoneNumber)
                },
            )
            HorizontalDivider(
                thickness = WarpTheme.dimensions.borderWidth1,
                color = WarpTheme.colors.border.default,
            )
            ActionRow(
                text = stringResource(id = R.string.job_contact_action_message),
                resource = WarpIconResources.messages,
                onClick = {
                    onDismiss()
                    onMessage(phoneNumber)
                },
            )
            HorizontalDivider(
                thickness = WarpTheme.dimensions.borderWidth1,
                color = WarpTheme.colors.border.default,
            )
            ActionRow(
                text = stringResource(id = R.string.job_contact_action_copy_number),
                resource = WarpIconResources.copy,
                onClick = {
                    onDismiss()
                    onCopy(phoneNumber)
                },
            )
            // Adds space1 below the last row, on top of the column's space2 padding.
            Spacer(modifier = Modifier.height(WarpTheme.dimensions.space1))
        }
    }
}

/**
 * The clickable modifier comes before padding, so the vertical padding lies inside the tap area
 * and the whole row width responds to taps.
 */
@Composable
private fun ActionRow(
    text: String,
    resource: WarpIconResource,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = WarpTheme.dimensions.space2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the text next to it carries the label.
        WarpIcon(
            resource = WarpIconResource(resource.vector, ""),
            size = WarpTheme.dimensions.icon.default,
            tint = WarpTheme.colors.icon.primary,
        )
        // The label is set space2 away from the icon and uses the link colour to show that the row
        // is an action.
        Text(
            text = text,
            modifier = Modifier.padding(start = WarpTheme.dimensions.space2),
            color = WarpTheme.colors.text.link,
            style = WarpTheme.typography.bodyStrong,
        )
    }
}
