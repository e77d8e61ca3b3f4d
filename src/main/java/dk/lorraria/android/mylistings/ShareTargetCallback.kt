/*
 * Handles the result of choosing a share target for a listing. On error it records a failed share
 * stage and shows a toast. On success it records the start of the stage, sends a Pulse share event
 * for the ad, and passes the chosen target, topic and text to the adapter's sharingHelper.
 */
package dk.lorraria.android.mylistings

import android.view.View
import android.widget.Toast

import dk.lorraria.android.R
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.myAds
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

class ShareTargetCallback(
    private val view: View,
    private val adapter: MyListingsAdapter,
    private val item: MyListingsListItem,
    private val shareText: String
): TypedCallback<SharingTargetInfo> {

    override fun onError(error: Any?) {
        Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareAd).fail()
        Toast.makeText(view.context, R.string.vip_share_error, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: SharingTargetInfo) {

        Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareAd).begin()

        PulseTracker.trackEvent(
            event = PulseEvent.shareAd,
            target = PulseTargetBuilder.createClassifiedAd(item.dto!!.adExternalId),
            page = PulsePageBuilder.myAds
        )

        // The share uses the view's context and resources, and the topic string comes from
        // resources while the text comes from the constructor.
        adapter.sharingHelper.shareToTarget(
            view.context,
            result,
            view.resources.getString(R.string.vip_share_topic),
            shareText,
            "share_listing_mylistings"
        )
    }
}
