/*
 * Binds the fixed category "MyAds" to three actions typed into the EcgPageTracker base; OpenVip
 * shares its string with the Homepage set but is a distinct type.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryMyAds : EcgPageTracker<DbaTrackCategoryMyAds.Action>() {
    override var category: String = "MyAds"

    enum class Action(val value: String) : EcgPageTrackerAction {
        OpenVip("OpenVip"),
        ShareAd("ShareAd"),
        ShareProfile("ShareProfile");

        override val actionValue: String
            get() = value
    }
}
