/*
 * Lets an implementer send Pulse events through PulseTracker, always attaching its own pageObject;
 * name and target default to null.
 */
package dk.lorraria.android.tracking

import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

interface CanTrackPulseEvents {
    fun trackPulseEvent(event: PulseEvent,
                        name: String? = null,
                        target: SchemaObject?= null) {

        PulseTracker.trackEvent(event, name, target, pageObject)
    }

    val pageObject: SchemaObject
}
