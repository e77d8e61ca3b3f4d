/*
 * Keeps an optional current location and an optional custom location in memory and measures
 * distances from them, with the custom one taking precedence. getCurrentLocation and
 * setCurrentLocation read and write the same public currentLocationValue field.
 */
package dk.lorraria.android.services.impl

import android.location.Location
import dk.lorraria.android.services.LocationService

abstract class LocationServiceBase : LocationService {

    /**
     * Four hours: 4 × 60 × 60 × 1000 = 14,400,000 ms.
     */
    private val locationExpiryMillis = 4 * 60 * 60 * 1000L

    override var customLocation: Location? = null

    override fun getCurrentLocation(): Location? {
        return currentLocationValue
    }

    override fun setCurrentLocation(location: Location) {
        currentLocationValue = location
    }

    /**
     * A new array is built on each read, so a caller that changes it affects no other caller.
     */
    override val defaultRegion: DoubleArray
        get() = doubleArrayOf(54.78089, 7.937049, 57.811846, 15.204505)

    var currentLocationValue: Location? = null

    override fun getDistanceToCurrentOrCustomLocation(latitude: Double, longitude: Double): Double {
        val location = customLocation
        if (location != null) {
            return getDistanceToLocation(location, latitude, longitude)
        }
        // When neither location is known the result is 0.0, the same value as a real zero
        // distance.
        val currentLocation = currentLocationValue ?: return 0.0
        return getDistanceToLocation(currentLocation, latitude, longitude)
    }

    override fun getDistanceToLocation(
        location: Location?,
        latitude: Double,
        longitude: Double
    ): Double {
        // Location.distanceTo gives metres as a Float, which is widened here to Double.
        return if (location != null) location.distanceTo(
            getLocationFrom(
                latitude,
                longitude
            )
        ).toDouble() else 0.0
    }

    override fun getLocationFrom(latitude: Double, longitude: Double): Location {
        return Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    fun isLocationExpired(location: Location?): Boolean {
        return if (location != null) {
            // Compares the fix time with the current time. For example, a fix from five hours ago
            // is expired and one from three hours ago is not. A null location counts as not
            // expired.
            System.currentTimeMillis() - location.time > locationExpiryMillis
        } else false
    }
}
