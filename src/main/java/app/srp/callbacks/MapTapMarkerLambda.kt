/*
 * On a map tap, the fragment's marker helper drops the marker bitmap at the tapped coordinates,
 * and the my-location button gets its not-selected icon. If the marker helper is null, only the
 * icon changes.
 */
package app.srp.callbacks

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.ui.util.MapHelper

class MapTapMarkerLambda(private val fragment: FilterMapFragment) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        fragment.mapMarkerHelper?.onDropMarker(latLng, MapHelper.getMapMarkerBitmap())
        fragment.viewBinding.fabMyLocation.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_location_not_selected,
            ),
        )
    }
}
