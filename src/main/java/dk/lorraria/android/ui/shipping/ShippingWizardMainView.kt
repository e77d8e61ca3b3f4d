/*
 * Contract for the main shipping wizard screen. The code driving it pushes the receiver, price,
 * discount and button texts and toggles content visibility. It then routes to card payment, saved
 * cards, help or the receipt, or closes the wizard.
 */
package dk.lorraria.android.ui.shipping

import android.content.Context
import dk.lorraria.android.api.model.shipping.ShippingRequest
import dk.lorraria.android.ui.DialogHelper

interface ShippingWizardMainView {
    val dialogHelper: DialogHelper
    fun setContentVisible(contentVisible: Boolean)
    fun setLabelReceiver(labelReceiver: String)
    fun setShippingPrice(price: String)
    fun setDiscountText(discountText: String)
    fun setConfirmationButtonText(price: String)
    fun getContext(): Context
    fun showPaymentDibsFlexWin(shippingRequest: ShippingRequest)
    fun showSavedCreditCards(shippingRequest: ShippingRequest)
    fun showShippingHelpPage()
    fun closeWizard()
    fun showShippingWizardReceipt(shippingRequestId: String)
    fun enablePayment()
}
