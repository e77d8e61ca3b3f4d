/*
 * Adapts a delivery-option selection into a plain one-argument function that hands the chosen
 * option to the delivery fragment's view model.
 */
package app.shipping.callbacks

import dk.lorraria.android.api.model.shipping.ShippingDeliveryOptionDto
import dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment

class DeliveryOptionSelectLambda(private val fragment: ShippingPurchaseDeliveryFragment): Function1<ShippingDeliveryOptionDto, Unit> {
    override fun invoke(deliveryOption: ShippingDeliveryOptionDto) {
        fragment.viewModel.onDeliveryTypeSelected(deliveryOption)
    }
}
