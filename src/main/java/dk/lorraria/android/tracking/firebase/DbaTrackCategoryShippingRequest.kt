/*
 * Fixed ShippingRequest category with one Send action; EcgPageTracker receives both through the
 * category override and its Action type parameter.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryShippingRequest : EcgPageTracker<DbaTrackCategoryShippingRequest.Action>() {

    override var category: String = "ShippingRequest"

    enum class Action(val value: String) : EcgPageTrackerAction {
        Send("Send");

        override val actionValue: String get() = value
    }
}
