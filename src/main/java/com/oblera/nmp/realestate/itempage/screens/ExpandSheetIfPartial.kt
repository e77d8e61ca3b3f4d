package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue

private suspend fun expandSheetIfPartial(scaffoldState: BottomSheetScaffoldState) {
    val bottomSheetState = scaffoldState.bottomSheetState

    if (bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
        // Only acts when the sheet has a partially expanded state.
        if (bottomSheetState.hasPartiallyExpandedState) {
            bottomSheetState.expand()
        }
    }
}
