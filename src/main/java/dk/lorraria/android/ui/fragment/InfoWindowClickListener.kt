/*
 * Reacts to taps on a marker's info window by opening the clustered item behind that marker.
 */
package dk.lorraria.android.ui.fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal class InfoWindowClickListener(
    private val owner: MapReadyCallback,
    private val googleMap: GoogleMap
) : GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        val item = owner.fragment.mapClusterManager.getItemAtMarker(marker)
        if (item != null) {
            // Saves the camera target and zoom before onShowMapItem runs, and a marker with no
            // cluster item does nothing.
            owner.fragment.viewModel.saveMapLocation(
                googleMap.cameraPosition.target,
                googleMap.cameraPosition.zoom
            )
            owner.fragment.viewModel.onShowMapItem(item)
        }
    }
}
