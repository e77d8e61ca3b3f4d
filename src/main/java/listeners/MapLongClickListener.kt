package listeners

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Long press on the map of the location filter; the pressed point becomes the chosen location,
 * which moves the marker and its radius circle there.
 */
class MapLongClickListener(private val fragment: FilterMapFragment) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(latLng: LatLng) {
        fragment.viewModel.locationChosen(latLng)
    }
}
