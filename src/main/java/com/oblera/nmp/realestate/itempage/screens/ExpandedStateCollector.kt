package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ExpandedStateCollector(
    private val collector: FlowCollector<Boolean>,
    private val animState: MutableState<FloorplanAnimState>,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Separate thresholds for expanding and collapsing keep the state from flickering near the middle
        val nextExpanded = when {
            // Expanded turns true only at or below 0.45 and false only at or above 0.55.
            !animState.value.isExpanded && value <= 0.45f -> true
            animState.value.isExpanded && value >= 0.55f -> false
            else -> animState.value.isExpanded
        }
        // Emits on every value, even when the state is unchanged.
        collector.emit(nextExpanded)
    }
}
