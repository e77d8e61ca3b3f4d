package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue

private suspend fun expandSheetIfPartial(scaffoldState: BottomSheetScaffoldState) {
    val bottomSheetState = scaffoldState.bottomSheetState

    if (bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
        // Guards partialExpand, which throws when the sheet skips its partially expanded state.
        if (bottomSheetState.hasPartiallyExpandedState) {
            bottomSheetState.partialExpand()
        }
    }
}
