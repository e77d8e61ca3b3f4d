/*
 * Supplies the ShippingForm category, which differs from the class name, and eight actions
 * covering card choice, payment confirmation and shipping provider or delivery type selection.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryShippingPurchase() : EcgPageTracker<DbaTrackCategoryShippingPurchase.Action>() {

    override var category: String = "ShippingForm"

    //region Enum(s)
    enum class Action(val value: String) : EcgPageTrackerAction {
        CardSelected("CardSelected"),
        /**
         * New-card and saved-card confirmations are separate actions, so the caller picks one
         * according to the card source.
         */
        ConfirmPaymentNewCard("ConfirmPaymentNewCard"),
        ConfirmPaymentSavedCard("ConfirmPaymentSavedCard"),
        DeclineCard("DeclineCard"),
        ShowSavedCreditCards("ShowSavedCreditCards"),
        Payment("Payment"),
        ShippingProviderSelected("ShippingProviderSelected"),
        ShippingDeliveryTypeSelected("ShippingDeliveryTypeSelected");

        override val actionValue: String get() = value
    }
    //endregion Enum
}
