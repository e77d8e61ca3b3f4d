/*
 * Keeps at most one marker and one radius circle on a GoogleMap and moves the camera to fit the
 * circle. The last position and radius are stored, so dropping a marker redraws the circle with
 * the stored radius. updateCircle draws nothing until a position is set.
 */
package dk.lorraria.android.util

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kotlin.math.ln

class MapMarkerHelper(
    val map: GoogleMap
) {
    private var radius = 0f
    private var position: LatLng? = null
    private var marker: Marker? = null
    private var circle: Circle? = null

    /**
     * A null position removes the marker and circle and resets the stored radius to 0, so a later
     * drop shows no circle until updateCircle is called again.
     */
    fun onDropMarker(position: LatLng?, bitmapDescriptor: BitmapDescriptor, centerMarker: Boolean = false) {
        this.position = position
        if (position != null) {
            var marker = marker
            if (marker == null) {
                // A new marker gets a centered anchor only when asked and otherwise keeps the Maps
                // default of bottom-center. An existing marker is set to center or bottom-center
                // explicitly.
                marker = map.addMarker(
                    MarkerOptions().position(position).icon(bitmapDescriptor).also {
                        if (centerMarker) {
                            it.anchor(0.5f, 0.5f)
                        }
                    }
                )
                this.marker = marker
            } else {
                marker.setIcon(bitmapDescriptor)
                if (centerMarker) {
                    marker.setAnchor(0.5f, 0.5f)
                } else {
                    marker.setAnchor(0.5f, 1f)
                }
                marker.position = position
            }
            updateCircle(radius)
        } else {
            marker?.remove()
            marker = null
            updateCircle(0f)
        }
    }

    /**
     * A radius of 0 or less removes the circle. A positive radius is kept even with no position,
     * so a later drop can use it.
     */
    fun updateCircle(radius: Float) {
        this.radius = radius
        if (radius > 0) {
            val position = position
            if (position != null) {
                var circle = circle
                if (circle == null) {
                    circle = map.addCircle(
                        CircleOptions()
                            .center(position)
                            .radius(radius.toDouble())
                            .fillColor(0x40404040)
                            .strokeColor(0x40000000)
                            .strokeWidth(4f)
                    )
                    this.circle = circle
                } else {
                    circle.center = position
                    circle.radius = radius.toDouble()
                }

                // Zoom falls by one level each time the radius doubles. For example, 500 m gives
                // 14.3, 1000 m gives 13.3 and 250 m gives 15.3.
                val zoomLevel = circle?.let { 14.3f - (ln(it.radius / 500) / ln(2.0)).toFloat() }
                if (zoomLevel != null) {
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(position)
                                .zoom(zoomLevel)
                                .build()
                        ),
                        300,
                        null,
                    )
                }

            }
        } else {
            circle?.remove()
            circle = null
        }
    }
}
