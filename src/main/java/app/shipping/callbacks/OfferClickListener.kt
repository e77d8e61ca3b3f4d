/*
 * Makes a tapped shipping offer row the selected one, animating the list's relayout and refreshing
 * the affected rows.
 */
package app.shipping.callbacks

import android.view.View
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import dk.lorraria.android.api.model.shipping.ShippingOfferDto
import dk.lorraria.android.shipping.ShippingPurchaseOffersFragment.OffersAdapter

class OfferClickListener(
    private val offer: ShippingOfferDto,
    private val adapter: OffersAdapter,
    private val item: ShippingOfferDto,
    private val holder: OffersAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Tapping the provider that is already selected does nothing. Otherwise a 500 ms bounds
        // transition is armed before the selection changes, so the relayout caused by the row
        // updates animates.
        if (offer.providerId != adapter.selectedProviderId) {
            val transition = ChangeBounds().apply {
                duration = 500
            }
            TransitionManager.beginDelayedTransition(adapter.recyclerView, transition)
            adapter.selectedProviderId = offer.providerId
            adapter.onClick(item, holder.absoluteAdapterPosition)
            // Redraw the previously selected row and the newly selected one
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.notifyItemChanged(holder.absoluteAdapterPosition)
        }
    }
}
