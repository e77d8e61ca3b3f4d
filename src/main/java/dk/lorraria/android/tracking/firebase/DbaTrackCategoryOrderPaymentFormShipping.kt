/*
 * Declares a page tracker under the category "OrderPaymentFormShipping", with a single action
 * whose tracked value is "Payment".
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryOrderPaymentFormShipping : EcgPageTracker<DbaTrackCategoryOrderPaymentFormShipping.Action>() {
    override var category: String = "OrderPaymentFormShipping"

    enum class Action(val value: String) : EcgPageTrackerAction {
        Payment ("Payment");

        override val actionValue = value
    }
}
