/*
 * Wraps the sender fragment as a zero-argument callback that calls its updateViewModel on every
 * invocation.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment

class SenderUpdateFirst(
    private val fragment: ShippingPurchaseSenderFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.updateViewModel()
    }
}
