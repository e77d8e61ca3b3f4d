package app.srp.callbacks

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showRequestGpsLocationDialog
import dk.lorraria.android.srp.FilterMapFragment

/**
 * Shows a GPS location permission dialog for filter map features.
 */
internal class ShowGpsLocationDialogLambda(
    private val fragment: FilterMapFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        // Nothing is shown when the fragment has no activity, because the call is null-safe.
        fragment.activity?.showRequestGpsLocationDialog(fragment.getString(R.string.gps_ask_location_text_filter))
    }
}
