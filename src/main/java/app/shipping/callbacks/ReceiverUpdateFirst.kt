/*
 * Wraps the receiver fragment as a zero-argument callback that calls its updateViewModel on every
 * invocation.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment

class ReceiverUpdateFirst(
    private val fragment: ShippingPurchaseReceiverFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.updateViewModel()
    }
}
