package dk.lorraria.android.services

import android.location.Location

/*
 * Used for getting information about user's current location (longitude, latitude, etc.), setting
 * custom location by user and checking which location is currently chosen.
 */
interface UserSelectLocationService {
    fun setCustomLocation(name: String, lat: Double, longitude: Double)

    fun removeCustomLocation()

    /**
     * May return null, so callers need a fallback when no location is available.
     */
    fun getCurrentLocation(): Location?

    val chosenLocationName: String?

    fun hasLocationPermission(): Boolean
}
