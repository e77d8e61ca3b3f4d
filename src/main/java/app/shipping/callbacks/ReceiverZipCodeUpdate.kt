/*
 * A zero-argument callback that reads the zip code field's text when invoked and passes it as a
 * string to onReceiverZipCodeUpdated.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment

class ReceiverZipCodeUpdate(
    private val fragment: ShippingPurchaseReceiverFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onReceiverZipCodeUpdated(fragment.viewBinding.editTxtZipCode.text.toString())
    }
}
