/*
 * Finishes map setup once the map has loaded. Compass, toolbar, gesture and maximum-zoom settings
 * are applied on every call. Everything else is applied only while fragment.initialized is true,
 * and the flag is cleared at the end, so that work runs once. On that run, the dark style is
 * applied if dark mode is on. The camera target is also bounded, and a map tap clears the preview.
 * A ClusterManager is then created and given the custom renderer and both click listeners, and the
 * view model is told the map is loaded.
 */
package app.srp.callbacks

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import dk.lorraria.android.Constants
import dk.lorraria.android.R
import dk.lorraria.android.extensions.isDarkModeOn
import dk.lorraria.android.srp.MapListingItem
import dk.lorraria.android.srp.SearchResultMapFragment

class MapLoadedCallback(val fragment: SearchResultMapFragment) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.googleMap?.let { googleMap ->
            if (fragment.initialized && fragment.resources.isDarkModeOn()) {
                fragment.context?.let { context ->
                    googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(context, R.raw.map_dark_style_json)
                    )
                }
            }

            googleMap.uiSettings.apply {
                isCompassEnabled = true
                isMapToolbarEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
            }

            // 18 matches the threshold in ClusterClickListener, at which a cluster tap lists its
            // items instead of zooming.
            googleMap.setMaxZoomPreference(18f)

            if (fragment.initialized) {
                googleMap.setLatLngBoundsForCameraTarget(Constants.Map.DENMARK_BOUNDS)
                googleMap.setOnMapClickListener { fragment.viewModel.removePreview() }

                // If no activity is attached, no cluster manager is created. The view model is
                // still notified and the flag is still cleared, so cluster setup is not retried.
                fragment.activity?.let { activity ->
                    val clusterManager = ClusterManager<MapListingItem>(activity, googleMap)
                    fragment.clusterManager = clusterManager

                    // The ClusterManager re-clusters when the camera goes idle. It needs marker
                    // and info-window clicks routed through it so that its own cluster and item
                    // click listeners fire.
                    googleMap.setOnCameraIdleListener(clusterManager)
                    googleMap.setOnMarkerClickListener(clusterManager)
                    googleMap.setOnInfoWindowClickListener(clusterManager)

                    val renderer = SearchResultMapFragment.CustomMarkerRender(
                        fragment.requireContext(),
                        googleMap,
                        clusterManager
                    )
                    clusterManager.renderer = renderer
                    clusterManager.setOnClusterClickListener(ClusterClickListener(fragment))
                    clusterManager.setOnClusterItemClickListener(ClusterItemClickListener(fragment, renderer, googleMap))
                }

                fragment.viewModel.mapLoaded()
                fragment.initialized = false
            }
        }
    }
}
