package dk.lorraria.android.services

import android.location.Location

interface LocationService {

    fun init()

    fun startTracking()

    fun stopTracking()

    fun hasLocationPermission(): Boolean

    fun getDefaultRegion(): DoubleArray

    fun setCurrentLocation(location: Location)

    fun getCurrentLocation(): Location?

    fun setCustomLocation(location: Location?)

    fun getCustomLocation(): Location?

    fun getDistanceToCurrentOrCustomLocation(latitude: Double, longitude: Double): Double

    /**
     * location is nullable, so callers may pass no reference point.
     */
    fun getDistanceToLocation(location: Location?, latitude: Double, longitude: Double): Double

    fun getLocationFrom(latitude: Double, longitude: Double): Location
}
