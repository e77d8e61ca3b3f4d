/*
 * Takes a Boolean that it does not read, clears the dropped marker by passing a null position to
 * the marker helper, and sets the my-location button to its not-selected icon.
 */
package app.srp.callbacks

import androidx.core.content.ContextCompat
import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.ui.util.MapHelper

class MyLocationMarkerLambda(private val fragment: FilterMapFragment) : (Boolean) -> Unit {
    /**
     * Resets the dropped marker and the my-location button icon
     */
    override fun invoke(isLoading: Boolean) {
        fragment.mapMarkerHelper?.onDropMarker(null, MapHelper.getMapMarkerBitmap())
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        fragment.viewBinding.fabMyLocation.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_location_not_selected,
            ),
        )
    }
}
