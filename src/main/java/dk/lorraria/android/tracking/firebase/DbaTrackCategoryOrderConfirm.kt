/*
 * Binds the fixed category "OrderConfirm" to two payment confirmation actions, one for a new card
 * and one for a saved card, typed into the EcgPageTracker base.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryOrderConfirm : EcgPageTracker<DbaTrackCategoryOrderConfirm.Action>() {
    override var category: String = "OrderConfirm"

    enum class Action(val value: String) : EcgPageTrackerAction {
        ConfirmPaymentNewCard("ConfirmPaymentNewCard"),
        ConfirmPaymentSavedCard("ConfirmPaymentSavedCard");

        override val actionValue: String
            get() = value
    }
}
