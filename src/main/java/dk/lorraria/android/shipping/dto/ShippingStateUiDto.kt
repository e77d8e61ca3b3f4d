/*
 * Bundles a wizard index with nullable previous and next button texts, their enable flags and a
 * hideKeyboard flag.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShippingStateUiDto(
    val wizardIndex: Int,
    val prevBtnText: String?,
    val nextBtnText: String?,
    val enableBackButton: Boolean,
    val enableNextButton: Boolean,
    val hideKeyboard: Boolean,
)
