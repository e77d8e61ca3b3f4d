/*
 * Ties a category chosen by the caller to a single Payment action, typed into EcgPageTracker
 * through its Action parameter.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryOrderPaymentFormDibs(trackCategory: String) : EcgPageTracker<DbaTrackCategoryOrderPaymentFormDibs.Action>() {

    /**
     * Taken unchanged from the constructor argument.
     */
    override var category: String = trackCategory

    enum class Action(val value: String) : EcgPageTrackerAction {
        Payment("Payment");

        override val actionValue: String get() = value
    }
}
