/*
 * Pairs a package-selection DTO with a non-null weight id; copy() replaces either field, keeping
 * the other.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.ShippingPackageSelectionDto

@StabilityInferred(parameters = 0)
data class ShippingPackageSelectionUiDto(
    val dto: ShippingPackageSelectionDto,
    val selectedWeightId: String
)
