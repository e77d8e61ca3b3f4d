/*
 * Binds the fixed category "OrderPaymentForm" to its single action, typing the EcgPageTracker base
 * so only that action is accepted.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryOrderPaymentForm : EcgPageTracker<DbaTrackCategoryOrderPaymentForm.Action>() {
    override var category: String = "OrderPaymentForm"

    enum class Action(val value: String) : EcgPageTrackerAction {
        Payment("Payment");

        override val actionValue: String
            get() = value
    }
}
