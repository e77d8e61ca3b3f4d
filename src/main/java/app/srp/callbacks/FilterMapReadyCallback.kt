/*
 * Sets up the filter map once it is ready. It stores a marker helper on the fragment and turns off
 * the toolbar, tilt and rotation. It keeps the camera target inside fixed bounds, registers the
 * long-click listener and applies a dark style in dark mode. Only after all of that does it tell
 * the view model to load.
 */
package app.srp.callbacks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.extensions.isDarkModeOn
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.util.MapMarkerHelper
import listeners.MapLongClickListener

class FilterMapReadyCallback(private val fragment: FilterMapFragment) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored on the fragment before anything else, so code that runs later can reach this
        // map's markers.
        fragment.mapMarkerHelper = MapMarkerHelper(googleMap)

        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = false

        googleMap.setLatLngBoundsForCameraTarget(Constants.Map.DENMARK_BOUNDS)
        googleMap.setMinZoomPreference(5.0f)

        googleMap.setOnMapLongClickListener(MapLongClickListener(fragment))

        if (fragment.resources.isDarkModeOn()) {
            // The dark style is skipped when the fragment has no context, which leaves the default
            // map look.
            fragment.context?.let {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_dark_style_json))
            }
        }
        // Called last, so loading starts only after the map is fully configured.
        fragment.viewModel.onLoad()
    }
}
