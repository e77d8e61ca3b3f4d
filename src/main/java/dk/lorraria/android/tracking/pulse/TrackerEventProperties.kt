/*
 * A transform that fills each event with common fields. These are a fixed "0" id and session, the
 * schema, a creation date, and actor, provider, device and tracker objects built from the
 * environment. A location is added only when the environment yields one, and the deploy stage and
 * tag are copied only when they are set.
 */
package dk.lorraria.android.tracking.pulse

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.DeployStage
import com.oblera.pulse.tracker.environment.PulseEnvironment
import java.util.Date

class TrackerEventProperties : Transform {
    override fun apply(event: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject {
        event.addProperty("@id", "0")
        event.addProperty("schema", "http://schema.oblera.com/events/tracker-event.json/348.json")
        // The date is taken when the transform runs, so each event gets its own time.
        event.addProperty("creationDate", Helpers.formatDate(Date()))
        event.addProperty("session", "0")
        event.add("actor", JsonObjectFactories.createActor())
        event.add("provider", JsonObjectFactories.createProvider(pulseEnvironment))
        event.add("device", JsonObjectFactories.createDevice(pulseEnvironment))
        event.add("tracker", JsonObjectFactories.createTracker(pulseEnvironment))
        val location = JsonObjectFactories.createGeoCoordinates(pulseEnvironment)
        if (location != null) {
            event.add("location", location)
        }

        val environmentDeployStage = pulseEnvironment.deployStage
        // A null stage or the PRO stage adds no key here, and any other stage is written as it is.
        if (environmentDeployStage != null && DeployStage.PRO.value != environmentDeployStage) {
            event.addProperty("deployStage", environmentDeployStage)
        }
        if (pulseEnvironment.deployTag != null) {
            event.addProperty("deployTag", pulseEnvironment.deployTag)
        }
        return event
    }

    companion object
}
