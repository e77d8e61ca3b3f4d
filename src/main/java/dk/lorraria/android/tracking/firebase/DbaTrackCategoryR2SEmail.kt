/*
 * Fixes the category to R2SEmail and offers one action with the same text, so the category and
 * action strings are identical.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryR2SEmail : EcgPageTracker<DbaTrackCategoryR2SEmail.Action>() {

    override var category: String = "R2SEmail"

    enum class Action(val value: String) : EcgPageTrackerAction {
        R2SEmail(value = "R2SEmail");

        override val actionValue: String get() = value
    }
}
