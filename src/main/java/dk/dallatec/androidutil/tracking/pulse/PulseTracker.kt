package dk.dallatec.androidutil.tracking.pulse

import androidx.annotation.Keep
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

class PulseTracker {

    /**
     * Holds process-wide state shared by every caller. setupTracker must run before any trackEvent
     * or target buildJson call, and a second call replaces all three values.
     */
    @Keep
    companion object {
        private lateinit var pulsePersistentData: PulsePersistentData
        private lateinit var tracker: PulseTrackingInterface
        internal lateinit var clientId: String
        private fun makeTrackEvent(type: Pulse.EventType,
                                   objectType: Pulse.ObjectType,
                                   intent: Pulse.Intent?,
                                   name: String?,
                                   target: SchemaObject?,
                                   page: SchemaObject?,
        ) : PulseEvent {
            val event = PulseEvent(type, objectType, intent)
            event.name = name
            event.target = target
            event.page = page
            // Origin is read at event creation, so each event carries the origin current at that
            // moment.
            event.origin = pulsePersistentData.origin
            return event
        }

        fun setupTracker(pulseTracker: PulseTrackingInterface,
                         pulseClientId: String,
                         pulsePersistentData: PulsePersistentData) {
            tracker = pulseTracker
            clientId = pulseClientId
            // "this." is required because the parameter shadows the property of the same name.
            this.pulsePersistentData = pulsePersistentData
        }

        /**
         * Tracks a Pulse event with optional arguments
         * @param type This needs to be one of the enum values
         * @param objectType This needs to be one of the enum values
         * @param intent This needs to be one of the enum values
         * @param name A name that would help identify this event
         * @param target A target object
         * @param page The page where this event occurred
         */
        fun trackEvent(type: Pulse.EventType,
                       objectType: Pulse.ObjectType,
                       intent: Pulse.Intent? = null,
                       name: String? = null,
                       target: SchemaObject? = null,
                       page: SchemaObject? = null) {
            val event = makeTrackEvent(type, objectType, intent, name, target, page)
            // The event JSON, including target and page, is built right here, immediately before
            // it is handed to the tracker.
            tracker.track(event.buildJson())
        }

        fun trackEvent(
            event: PulseEvent,
            name: String? = null,
            target: SchemaObject? = null,
            page: SchemaObject? = null
        ) {
            // Only type, objectType and intent are taken from the given event. Its own name,
            // target and page are ignored in favour of the arguments.
            trackEvent(event.type, event.objectType, event.intent, name, target, page)
        }
    }
}
