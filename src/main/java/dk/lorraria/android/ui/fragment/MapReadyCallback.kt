/*
 * Wires up a ready map: the fragment keeps it, camera targets stay inside DENMARK_BOUNDS, and info
 * windows get the fragment's adapter and a click listener.
 */
package dk.lorraria.android.ui.fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import dk.lorraria.android.Constants

internal class MapReadyCallback(
    val fragment: SearchResultPageFragment
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.map = googleMap
        googleMap.setLatLngBoundsForCameraTarget(Constants.Map.DENMARK_BOUNDS)
        googleMap.setInfoWindowAdapter(fragment.infoWindowAdapter)
        googleMap.setOnInfoWindowClickListener(
            InfoWindowClickListener(this, googleMap)
        )
        fragment.viewModel.initMap(googleMap)
        // Runs after initMap, once the map and its listeners exist.
        fragment.setViewMode(fragment.viewModel.viewMode)
    }
}
