/*
 * A tracker transform that writes the held consents, built by buildJson, into each event under the
 * "consents" key and returns the same event object.
 */
package dk.lorraria.android.tracking.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment
import dk.dallatec.androidutil.tracking.pulse.model.consent.Consents

class ConsentEventProperties(val consents: Consents) : Transform {
    override fun apply(event: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject {
        event.add("consents", consents.buildJson())
        return event
    }
}
