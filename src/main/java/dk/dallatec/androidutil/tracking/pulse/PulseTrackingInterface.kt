/*
 * Sends the JSON built by PulseTracker; an implementation must be passed to setupTracker before
 * any event is tracked.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.consent.Consents

interface PulseTrackingInterface {
    fun setConsents(consents: Consents)
    fun setUser(userId: String?)
    fun track(json: JsonObject)
}
