@file:JvmName("MapHelperKt")

package dk.lorraria.android.ui.util

import android.location.Location
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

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
        // paddingDp is passed to getDimensionPixelSize, so it is a dimension resource id, not a dp
        // value. A 16px dimen gives 32px padding, and a missing context gives 0.
        val padding = if (paddingDp != null) {
            (container.context?.resources?.getDimensionPixelSize(paddingDp) ?: 0) * 2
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
