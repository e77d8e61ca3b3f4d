/*
 * Pairs a ShippingInfoDto with optional contact options; its properties carry no SerializedName
 * annotations.
 */
package dk.lorraria.android.api.model.vip

import dk.lorraria.android.api.model.profile.ContactOptionDto

data class ShowShippingInfoDto(
    val shippingInfoDto: ShippingInfoDto,
    val contactOptions: List<ContactOptionDto>?
)
