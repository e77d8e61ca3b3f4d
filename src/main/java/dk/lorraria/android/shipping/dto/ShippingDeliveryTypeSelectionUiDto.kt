/*
 * Pairs a delivery-response DTO with the selected delivery type id; data-class equality compares
 * both fields together.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.ShippingDeliveryResponseDto

@StabilityInferred(parameters = 0)
data class ShippingDeliveryTypeSelectionUiDto(
    val dto: ShippingDeliveryResponseDto,
    val selectedDeliveryTypeId: String,
)
