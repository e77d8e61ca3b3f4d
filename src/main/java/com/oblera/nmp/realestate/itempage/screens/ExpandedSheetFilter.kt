/*
 * Forwards to the wrapped collector only values equal to SheetValue.Expanded; each value is cast
 * to SheetValue, so other types throw.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.material3.SheetValue

import kotlinx.coroutines.flow.FlowCollector

private class ExpandedSheetFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val sheetValue = value as SheetValue
        if (sheetValue == SheetValue.Expanded) {
            collector.emit(value)
        }
    }
}
