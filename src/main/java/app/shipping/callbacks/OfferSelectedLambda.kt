/*
 * Passes a selected offer to the offers fragment's view model. It then asks the list to place that
 * position 2000 pixels below the list's top edge.
 */
package app.shipping.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import dk.lorraria.android.api.model.shipping.ShippingOfferDto
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment

class OfferSelectedLambda(private val fragment: ShippingPurchaseOffersFragment):Function2<ShippingOfferDto, Int, Unit> {

    override fun invoke(offer: ShippingOfferDto, position: Int) {
        fragment.viewModel.onOfferSelected(offer)
        (fragment.viewBinding.shippingOffersRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 2000)
    }
}
