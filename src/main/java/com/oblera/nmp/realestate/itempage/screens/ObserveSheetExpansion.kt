/*
 * Derives an expanded flag from the bottom sheet's position: a snapshot flow turns the sheet
 * offset into a fraction of the space above the peek height, drops nulls and repeats, maps each
 * fraction through ExpandedStateCollector and passes the Booleans to SheetExpansionCollector.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

private suspend fun observeSheetExpansion(
    scaffoldState: BottomSheetScaffoldState,
    maxHeight: Float,
    density: Density,
    sheetPeekHeight: MutableState<Dp>,
    animState: MutableState<FloorplanAnimState>,
) {
    // Sheet offset as a fraction of the space above the peek height, or null when there is no such space
    snapshotFlow<Float?> {
        val offset = scaffoldState.bottomSheetState.requireOffset()
        // Both values are read as dp, e.g. 800 minus a 120 dp peek leaves 680 dp.
        val visibleHeight = maxHeight - sheetPeekHeight.value.value
        with(density) {
            // A peek taller than maxHeight clamps to zero and yields null below, not a negative
            // fraction.
            visibleHeight.dp.coerceAtLeast(0.dp).toPx()
        }.let { visibleHeightPx ->
            if (visibleHeightPx <= 0f) null
            else (offset / visibleHeightPx).coerceIn(0f, 1f)
        }
    }
        .filterNotNull()
        .distinctUntilChanged()
        .let { upstream -> flow { upstream.collect(ExpandedStateCollector(this, animState)) } }
        .collect(SheetExpansionCollector(animState))
}
