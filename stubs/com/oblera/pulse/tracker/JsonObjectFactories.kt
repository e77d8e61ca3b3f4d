// Stand-in for the Pulse tracker SDK's event parts (see PulseTracker.kt): who, where from and on what
// an event is tracked, read off the environment and the device.
package com.oblera.pulse.tracker

import android.os.Build
import com.google.gson.JsonObject
import com.oblera.pulse.tracker.environment.PulseEnvironment

object JsonObjectFactories {
    /**
     * An anonymous actor; the tracker puts the user's id in it when a user is identified.
     */
    @JvmStatic
    fun createActor(): JsonObject = JsonObject()

    @JvmStatic
    fun createProvider(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        addProperty("@type", "Organization")
        addProperty("@id", environment.providerId)
        environment.providerProductTag?.let { addProperty("productTag", it) }
    }

    @JvmStatic
    fun createDevice(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        addProperty("@type", "Device")
        addProperty("deviceType", "mobile")
        addProperty("osType", "Android")
        addProperty("osVersion", Build.VERSION.RELEASE)
        addProperty("environmentId", environment.installId)
    }

    @JvmStatic
    fun createTracker(environment: PulseEnvironment): JsonObject = JsonObject().apply {
        addProperty("name", "pulse-tracker-stand-in")
        addProperty("type", "Android")
    }

    /**
     * The device's position; the stand-in has no location source, so there is none.
     */
    @JvmStatic
    fun createGeoCoordinates(environment: PulseEnvironment): JsonObject? = null
}
