/*
 * Gives EcgPageTracker a fixed ResultsSeller category and five seller actions, each exposing its
 * string through actionValue.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryResultsSeller : EcgPageTracker<DbaTrackCategoryResultsSeller.Action>() {

    override var category: String = "ResultsSeller"

    //region Enum(s)
    enum class Action(val value: String) : EcgPageTrackerAction {
        OpenVip("OpenVip"),
        ExternalLinkClick("ExternalLinkClick"),
        FollowUser("FollowUser"),
        UnfollowUser("UnfollowUser"),
        R2SPhone("R2SPhone");

        /**
         * Returns the constructor string, not the constant name, so renaming a constant keeps the
         * same text.
         */
        override val actionValue: String get() = value
    }
    //endregion Enum
}
