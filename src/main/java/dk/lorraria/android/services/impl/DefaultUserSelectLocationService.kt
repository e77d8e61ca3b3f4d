/*
 * Picks which location to use. A location saved in settings wins when both of its coordinates are
 * present; otherwise the device location from LocationService is used. setCustomLocation and
 * removeCustomLocation write or clear the name and both coordinates together, so
 * getCurrentLocation normally sees the pair as all present or all absent.
 */
package dk.lorraria.android.services.impl

import android.location.Location

import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.UserSelectLocationService
import dk.lorraria.android.settings.ApplicationSettings

class DefaultUserSelectLocationService(private val settings: ApplicationSettings, private val locationService: LocationService):
    UserSelectLocationService {

    override fun getCurrentLocation(): Location? {
        val latitude = settings.chosenLocationLatitude
        val longitude = settings.chosenLocationLongitude
        return when {
            // If only one coordinate is stored, this branch is skipped and the device location is
            // returned.
            latitude != null && longitude != null -> {
                // The Location carries only latitude and longitude; its other fields keep their
                // defaults.
                Location("").apply {
                    this.latitude = latitude
                    this.longitude = longitude
                }
            }
            else -> locationService.getCurrentLocation()
        }
    }

    override val chosenLocationName: String?
        get() = settings.chosenLocationName

    override fun hasLocationPermission(): Boolean {
        return locationService.hasLocationPermission()
    }

    override fun setCustomLocation(name: String, lat: Double, longitude: Double) {
        settings.chosenLocationName = name
        settings.chosenLocationLatitude = lat
        settings.chosenLocationLongitude = longitude
    }

    /**
     * Setting all three to null sends getCurrentLocation back to the device location.
     */
    override fun removeCustomLocation() {
        settings.chosenLocationName = null
        settings.chosenLocationLatitude = null
        settings.chosenLocationLongitude = null
    }
}
