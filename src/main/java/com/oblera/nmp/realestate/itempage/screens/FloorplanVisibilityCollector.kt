package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

/** Updates the floorplan animation state from the collected expanded flag */
private class FloorplanVisibilityCollector(private val animState: MutableState<FloorplanAnimState>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val previousAnimState = animState.value
        val previousTimeStamp = previousAnimState.timestamp
        // Without a previous change, update straight away; otherwise ignore changes within 300 ms of the last one
        if (previousTimeStamp != null) {
            val timePassedSinceLastAnimatedChange =
                System.currentTimeMillis() - previousTimeStamp
            // Repeating the current value never refreshes the timestamp. A change inside the
            // window is dropped, not deferred, so the state can lag until a later emission.
            if (value != previousAnimState.isExpanded &&
                timePassedSinceLastAnimatedChange > 300L
            ) {
                // If the last change was at 1000 ms, a change at 1250 is ignored and one at 1301
                // is applied.
                animState.value =
                    FloorplanAnimState(value, System.currentTimeMillis())
            }
        } else {
            animState.value =
                FloorplanAnimState(isExpanded = value, timestamp = System.currentTimeMillis())
        }
    }
}
