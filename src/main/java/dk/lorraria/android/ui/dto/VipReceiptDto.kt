/*
 * Immutable holder for a receipt: its url, text and optional tracking key-value map.
 */
package dk.lorraria.android.ui.dto

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VipReceiptDto(
    val url: String,
    val text: String,
    val trackingData: Map<String, Any>?
)
