/*
 * Holds a list of accepted-dimension DTOs beside a nullable package dimension id; the list may be
 * empty.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.AcceptedDimensionsDto

@StabilityInferred(parameters = 0)
data class ShippingPackageSizeSelectionUiDto(
    val dto: List<AcceptedDimensionsDto>,
    val selectedPackageDimensionId: String?
)
