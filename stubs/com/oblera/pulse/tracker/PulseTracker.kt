// Stand-in for the Pulse tracker SDK core (the maker's tracking SDK: not in the sources, served by no
// registry), with the members this app calls. An event gets the tracker's transforms, in the order they
// were added, and the user of the tracker; it is then kept in memory (the latest ones) and written to the
// Android log. Nothing is sent anywhere.
package com.oblera.pulse.tracker

import android.util.Log
import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment

class PulseTracker internal constructor(
    val pulseEnvironment: PulseEnvironment,
    private val global: Global,
    private val transforms: List<Transform>,
) {
    fun global(): Global = global

    /**
     * A tracker that also applies [transform]; this one stays as it was.
     */
    fun update(transform: Transform): PulseTracker = PulseTracker(pulseEnvironment, global, transforms + transform)

    fun track(event: JsonObject) {
        if (!global.isTrackingEnabled) return
        var tracked = event.deepCopy()
        transforms.forEach { tracked = it.apply(tracked, pulseEnvironment) }
        global.userId?.let { userId ->
            val actor = tracked.getAsJsonObject("actor") ?: JsonObject().also { tracked.add("actor", it) }
            actor.addProperty("@id", userId)
        }
        global.record(tracked)
    }

    /**
     * State shared by a tracker and every tracker made from it by [update].
     */
    class Global internal constructor() {
        var isTrackingEnabled = false
            private set
        var userId: String? = null
            private set
        private val tracked = ArrayDeque<JsonObject>()

        fun enableTracking(enabled: Boolean) {
            isTrackingEnabled = enabled
        }

        fun setUserIdentified(userId: String) {
            this.userId = userId
        }

        fun setUserAnonymous() {
            userId = null
        }

        /**
         * The latest tracked events, oldest first.
         */
        val events: List<JsonObject>
            @Synchronized get() = tracked.toList()

        @Synchronized
        internal fun record(event: JsonObject) {
            if (tracked.size == MAX_KEPT) tracked.removeFirst()
            tracked.addLast(event)
            Log.d("PulseTracker", event.toString())
        }

        private companion object {
            const val MAX_KEPT = 500
        }
    }
}

object PulseTrackerFactory {
    @JvmStatic
    fun create(pulseEnvironment: PulseEnvironment): PulseTracker =
        PulseTracker(pulseEnvironment, PulseTracker.Global(), emptyList())
}

/**
 * Changes or adds to an event before it is tracked.
 */
interface Transform {
    fun apply(event: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject
}
