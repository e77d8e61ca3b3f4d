/*
 * Identical in behaviour to the other sender update callbacks: it calls updateViewModel on the
 * fragment.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment

class SenderUpdateThird(
    private val fragment: ShippingPurchaseSenderFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.updateViewModel()
    }
}
