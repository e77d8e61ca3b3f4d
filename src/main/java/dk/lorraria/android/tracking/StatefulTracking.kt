/*
 * Ensures that a Pulse event with a given description and name is tracked at most once per
 * implementer, by recording sent keys in statefulTracking.
 */
package dk.lorraria.android.tracking

import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

interface StatefulTracking {

    var statefulTracking: MutableMap<String, String>

    fun <T> T.ensureMaxOneTracking(event: PulseEvent,
                                   name: String? = null,
                                   target: SchemaObject?= null)
        where T : CanTrackPulseEvents, T : StatefulTracking {

        // A null name adds nothing, so a null name and an empty name produce the same key.
        val eventId = "${event.description()}${name.orEmpty()}"

        if(!statefulTracking.keys.contains(eventId)) {
            statefulTracking[eventId] = "tracked"
            trackPulseEvent(event, name, target)
        }

    }
}
