/*
 * Writes each emitted Int into the shared syncPosition unchanged, so the latest emission always
 * wins.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class HorizontalSyncCollector(private val syncPosition: MutableIntState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        syncPosition.intValue = value
    }
}
