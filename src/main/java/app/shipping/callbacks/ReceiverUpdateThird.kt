/*
 * Identical in behaviour to the other receiver update callbacks: it calls updateViewModel on the
 * fragment.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment

class ReceiverUpdateThird(
    private val fragment: ShippingPurchaseReceiverFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.updateViewModel()
    }
}
