/*
 * Sets up Google Maps views. It inserts a map fragment with gestures and controls turned off, and
 * derives a center and radius from the visible area. It also builds bounds from a flat coordinate
 * array and creates the marker icons lazily, then reuses them from this singleton.
 */
package dk.lorraria.android.ui.util

import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import dk.lorraria.android.R

object MapHelper {
    enum class MarkerIcon { SINGLE, MULTIPLE, LOCATION }

    /**
     * Both descriptors stay null until their getter first runs, and every later call returns that
     * same instance.
     */
    private var markerBitmap: BitmapDescriptor? = null
    private var myLocationBitmap: BitmapDescriptor? = null

    fun createAndInsertDefaultMapFragment(fragmentManager: FragmentManager,
                                          containerId: Int,
                                          liteMode: Boolean): SupportMapFragment {
        val options = GoogleMapOptions()
            .liteMode(liteMode)
            .rotateGesturesEnabled(false)
            .tiltGesturesEnabled(false)
            .zoomControlsEnabled(false)
            .compassEnabled(false)
            .mapType(1)
            .mapToolbarEnabled(false)

        val mapFragment = SupportMapFragment.newInstance(options)
        // commit() only schedules the replace, so the returned fragment may not be attached yet.
        fragmentManager.beginTransaction().replace(containerId, mapFragment).commit()

        return mapFragment
    }

    fun getCenterAndRadiusFromMap(map: GoogleMap): Pair<LatLng, Double> {
        val bounds = map.projection.visibleRegion.latLngBounds
        val center = bounds.center
        // This point has the north-east latitude and the south-west longitude, so the distance
        // below runs along the top edge of the visible area. Half of it becomes the radius, so an
        // edge of 2000 m gives 1000 m.
        val leftBottomViewpoint = LatLng(bounds.northeast.latitude, bounds.southwest.longitude)
        val r = SphericalUtil.computeDistanceBetween(bounds.northeast, leftBottomViewpoint) / 2
        return center to r
    }

    fun getMapMarkerBitmap(): BitmapDescriptor {
        return markerBitmap ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_location_bitmap).also {
            markerBitmap = it
        }
    }

    fun getMapMyLocationBitmap(): BitmapDescriptor {
        return myLocationBitmap ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location).also {
            myLocationBitmap = it
        }
    }

    fun makeMapBounds(coords: DoubleArray): LatLngBounds {
        val bounds = LatLngBounds.builder()
        // Values are read as latitude, longitude pairs, so [55.6, 12.5, 56.1, 10.2] gives two
        // points. An odd trailing value is dropped by the integer division.
        val count = coords.count() / 2
        for (i in 0 until count) {
            bounds.include(LatLng(coords[i*2], coords[i*2+1]))
        }
        return bounds.build()
    }

}
