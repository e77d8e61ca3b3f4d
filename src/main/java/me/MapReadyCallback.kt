package me

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the map from getMapAsync to its handler.
 */
class MapReadyCallback(private val handler: MapReadyHandler) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        handler(map)
    }
}
