@file:JvmName("MapHelperKt")

package dk.lorraria.android.ui.util

import android.location.Location
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dk.lorraria.android.R
import dk.lorraria.android.util.MapLocation

/**
 * Nullable because addMarker itself may return null.
 */
fun GoogleMap.addIconMarker(position: LatLng, title: String): Marker? {
    return addMarker(MarkerOptions()
        .position(position)
        .title(title)
        .icon(MapHelper.getMapMarkerBitmap())
    )
}

fun Location.latLng() = LatLng(latitude, longitude)

/**
 * Show the bounds on the map after it has been laid out
 * @param container The map fragment or map container view
 */
fun GoogleMap.showBounds(container: View, bounds: LatLngBounds, animate: Boolean, paddingDp: Int?) {
    // newLatLngBounds with padding needs the map's size, so the camera is only moved once the
    // container has been laid out.
    LayoutHelper.whenLayoutDone(container) {
        // paddingDp is in dp (the listing map passes 100 or 0); a missing context gives 0.
        val padding = if (paddingDp != null) {
            ((container.context?.resources?.displayMetrics?.density ?: 0f) * paddingDp).toInt()
        } else {
            0
        }
        if (animate) {
            this.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        } else {
            this.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }

}

/** One listing's pin, a pin for several listings at one spot, and the user's own location. */
fun getIconBitmap(icon: MapHelper.MarkerIcon): BitmapDescriptor = when (icon) {
    MapHelper.MarkerIcon.SINGLE -> MapHelper.getMapMarkerBitmap()
    MapHelper.MarkerIcon.MULTIPLE -> BitmapDescriptorFactory.fromResource(R.drawable.ic_location_selected)
    MapHelper.MarkerIcon.LOCATION -> MapHelper.getMapMyLocationBitmap()
}

/** Listings at the same coordinate share this key, so they share one marker. */
fun keyFromCoordinate(coordinate: MapLocation): String = "${coordinate.latitude},${coordinate.longitude}"
