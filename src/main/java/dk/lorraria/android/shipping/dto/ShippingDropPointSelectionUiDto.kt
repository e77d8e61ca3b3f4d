/*
 * Pairs a delivery-option DTO with a nullable drop point id; copy() can change the id alone.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.ShippingDeliveryOptionDto

@StabilityInferred(parameters = 0)
data class ShippingDropPointSelectionUiDto(
    val dto: ShippingDeliveryOptionDto,
    val selectedDropPointId: String?,
)
