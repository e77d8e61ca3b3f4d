package app.srp.callbacks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import dk.lorraria.android.srp.SearchResultMapFragment

/**
 * Stores the map on the fragment before registering the load callback, because MapLoadedCallback
 * reads it from fragment.googleMap.
 */
class MapReadyCallback(val fragment: SearchResultMapFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.googleMap = googleMap
        googleMap.setOnMapLoadedCallback(MapLoadedCallback(fragment))
    }
}
