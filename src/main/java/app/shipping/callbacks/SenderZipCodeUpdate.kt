/*
 * A zero-argument callback that reads the zip code field's text when invoked and passes it as a
 * string to onSenderZipCodeUpdated.
 */
package app.shipping.callbacks

import dk.lorraria.android.shipping.ShippingPurchaseSenderFragment

class SenderZipCodeUpdate(
    private val fragment: ShippingPurchaseSenderFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onSenderZipCodeUpdated(fragment.viewBinding.editTxtZipCode.text.toString())
    }
}
