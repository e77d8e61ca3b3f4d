/*
 * Pairs an offers-response DTO with a nullable provider id; equal instances need equal DTOs and
 * ids.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.ShippingOffersResponseDto

@StabilityInferred(parameters = 0)
data class ShippingOffersSelectionUiDto(
    val dto: ShippingOffersResponseDto,
    val selectedProviderId: String?,
)
