/*
 * Contract the host app implements so EcgTracker can send events and Pulse JSON and supply extra
 * parameters for user, system and screen-view events.
 */
package dk.dallatec.androidutil.tracking

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

interface EcgTrackingInterface {
    /**
     * Returning null adds nothing; returned entries override caller parameters with the same key.
     */
    fun additionalTrackingInfo(): ConcurrentHashMap<String, Any>?

    fun trackEvent(eventName: String, params: Map<String, Any>)

    fun trackPulseEvent(eventName: String, json: JsonObject)
}
