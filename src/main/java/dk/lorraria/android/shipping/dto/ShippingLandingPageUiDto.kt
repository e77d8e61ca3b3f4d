/*
 * Pairs the landing-page DTO with a non-null provider id, both compared by data-class equality.
 */
package dk.lorraria.android.shipping.dto

import androidx.compose.runtime.internal.StabilityInferred
import dk.lorraria.android.api.model.shipping.ShippingLandingPageDto

@StabilityInferred(parameters = 0)
data class ShippingLandingPageUiDto(
    val dto: ShippingLandingPageDto,
    val selectedProviderId: String
)
