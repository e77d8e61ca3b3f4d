/*
 * Gson-read response after creating a shipment, holding the new shipping id, its payment details
 * and the alreadyPaid flag.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.payment.PaymentInfoDto

data class ShippingCreateResponseDto(
    @field:SerializedName("paymentInfo")
    var paymentInfo: PaymentInfoDto,
    @field:SerializedName("shippingId")
    var shippingId: String,
    @field:SerializedName("alreadyPaid")
    var alreadyPaid: Boolean
)
