/*
 * Starts and stops location tracking and keeps a settable customLocation, with a default region
 * given as a DoubleArray. The distance helpers take a plain latitude and longitude.
 */
package dk.lorraria.android.services

import android.location.Location

interface LocationService {

    fun init()

    fun startTracking()

    fun stopTracking()

    fun hasLocationPermission(): Boolean

    val defaultRegion: DoubleArray

    fun setCurrentLocation(location: Location)

    fun getCurrentLocation(): Location?

    var customLocation: Location?

    fun getDistanceToCurrentOrCustomLocation(latitude: Double, longitude: Double): Double

    /**
     * Takes the origin as a nullable Location, unlike the current-or-custom variant.
     */
    fun getDistanceToLocation(location: Location?, latitude: Double, longitude: Double): Double

    fun getLocationFrom(latitude: Double, longitude: Double): Location
}
