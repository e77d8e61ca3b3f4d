/*
 * Shows a product package's details in a modal bottom sheet: a header row with the package name as
 * a centered heading and a close button, then a scrolling list of its sections. ModalBottomSheet
 * hosts ProductPackageMoreInfoContent, passing it the name and sections. The sheet's own dismiss
 * request and the close button both call the same onDismiss, so the caller decides how the sheet
 * is hidden.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblera.nmp.mobility.adinput.product.choice.domain.ProductPackageSection
import com.oblera.nmp.warp.components.WarpButton
import com.oblera.nmp.warp.components.WarpButtonStyle
import com.oblera.nmp.warp.components.WarpText
import com.oblera.nmp.warp.components.WarpTextStyle
import com.oblera.nmp.warp.theme.WarpDimensions
import com.oblera.nmp.warp.theme.WarpTheme

/**
 * The caller supplies the SheetState, so the sheet's show and hide state is held outside this
 * function.
 */
@Composable
fun ProductPackageMoreInfoModal(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    productPackageName: String,
    sections: List<ProductPackageSection>,
) = ModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = sheetState,
    containerColor = WarpTheme.colors.background.default,
    modifier =
        modifier
            .semantics(mergeDescendants = false) {
                // paneTitle lets accessibility services announce the package name when the sheet
                // pane appears.
                paneTitle = productPackageName
            }.statusBarsPadding()
            .testTag("ProductPackageMoreInfoModal"),
) {
    ProductPackageMoreInfoContent(
        title = productPackageName,
        sections = sections,
        onDismiss = onDismiss,
    )
}

/**
 * Emits a Row and a LazyColumn as siblings with no wrapper, so how they stack depends on the
 * caller's layout scope; inside ModalBottomSheet that is a column.
 */
@Composable
fun ProductPackageMoreInfoContent(
    title: String,
    sections: List<ProductPackageSection>,
    onDismiss: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = WarpDimensions.space3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all width the close button does not use, and the space7 start
        // padding is applied before the text is centered in what remains.
        WarpText(
            text = title,
            modifier =
                Modifier
                    .weight(weight = 1f)
                    .padding(start = WarpDimensions.space7)
                    .semantics(mergeDescendants = false) {
                        // Marking the title as a heading lets screen reader users jump straight to
                        // it.
                        this.heading()
                    },
            style = WarpTextStyle.Title2,
            textAlign = TextAlign.Center,
        )
        // Calls the same onDismiss as a swipe down, back press or scrim tap on the sheet.
        WarpButton(
            onClick = { onDismiss() },
            modifier = Modifier.testTag("MoreInfoCloseButton"),
            style = WarpButtonStyle.UtilityQuiet,
        ) { Icon(Icons.Filled.Close, contentDescription = null) }
    }

    LazyColumn(
        Modifier.padding(
            start = WarpDimensions.space2,
            end = WarpDimensions.space2,
            bottom = WarpDimensions.space2,
        ),
    ) {
        // The key lambda's first argument is the index, so each item is keyed by its position;
        // three sections get keys 0, 1 and 2. Every item shares one null content type, and the row
        // content comes from productPackageMoreInfoItem, which is handed the whole list.
        itemsIndexed(
            items = sections,
            key = { key, _ -> key },
            contentType = { _, _ -> null },
            itemContent = productPackageMoreInfoItem(sections),
        )
    }
}
