/*
 * Binds the fixed category "Homepage" to seven actions and types the EcgPageTracker base with
 * them, so callers cannot pass another category's actions.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryHomepage : EcgPageTracker<DbaTrackCategoryHomepage.Action>() {
    override var category: String = "Homepage"

    enum class Action(val value: String) : EcgPageTrackerAction {
        OpenVip("OpenVip"),
        WatchlistAdd("WatchlistAdd"),
        WatchlistRemove("WatchlistRemove"),
        OpenGuide("OpenGuide"),
        /**
         * The reported value is "VIPPreview", capitalised differently from the constant name, so
         * searching by name will not find it.
         */
        VipPreview("VIPPreview"),
        ChangeTab("ChangeTab"),
        PersonalizationStart("PersonalizationStart");

        override val actionValue: String
            get() = value
    }
}
