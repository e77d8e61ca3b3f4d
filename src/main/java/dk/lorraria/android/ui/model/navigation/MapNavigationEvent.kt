/*
 * Holds map display data: titles, address, optional image URL and location; only listingTitle can
 * change after creation.
 */
package dk.lorraria.android.ui.model.navigation

import dk.lorraria.android.api.model.profile.GeoLocationDto

data class MapNavigationEvent(
    val title: String,
    var listingTitle: String,
    val address: String,
    val imageUrl: String?,
    val geoLocation: GeoLocationDto?
)
