/*
 * Function object forwarding page-view tracking data to the result page view model.
 */
package dk.lorraria.android.srp

import dk.dallatec.androidutil.tracking.TrackingData

class TrackPageViewAction(private val viewModel: SearchResultPageViewModel) :
    (TrackingData) -> Unit {

    override fun invoke(trackingData: TrackingData) {
        viewModel.onTrackPageView(trackingData)
    }

}
