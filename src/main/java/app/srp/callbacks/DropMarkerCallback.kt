/*
 * Drops a location marker at the given coordinates and switches the my-location button icon to its
 * selected state.
 */
package app.srp.callbacks

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.ui.util.MapHelper

class DropMarkerCallback(val fragment: FilterMapFragment) : Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        // When mapMarkerHelper is null, no marker is drawn, but the button icon still changes.
        // requireContext throws if the fragment is detached.
        fragment.mapMarkerHelper?.onDropMarker(
            latLng,
            MapHelper.getMapMyLocationBitmap(),
            true
        )

        fragment.viewBinding.fabMyLocation.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_location_selected)
        )
    }
}
