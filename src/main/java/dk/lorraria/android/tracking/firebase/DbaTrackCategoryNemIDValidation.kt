/*
 * Binds the fixed category "NemIDValidation" to a single action, typing the EcgPageTracker base so
 * only that action is accepted.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryNemIDValidation : EcgPageTracker<DbaTrackCategoryNemIDValidation.Action>() {
    override var category: String = "NemIDValidation"

    enum class Action(val value: String) : EcgPageTrackerAction {
        Validation("Validation");

        override val actionValue: String
            get() = value
    }
}
