/*
 * Binds the fixed category "FollowedUsers", which differs from the class name, to two actions
 * typed into the EcgPageTracker base.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryFollowees : EcgPageTracker<DbaTrackCategoryFollowees.Action>() {
    override var category: String = "FollowedUsers"

    enum class Action(val value: String) : EcgPageTrackerAction {
        FollowedUserSeeProfile("FollowedUserSeeProfile"),
        UnfollowUser("UnfollowUser");

        /**
         * Returns the constructor string rather than the enum name.
         */
        override val actionValue: String
            get() = value
    }
}
