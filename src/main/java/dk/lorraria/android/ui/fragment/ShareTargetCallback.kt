/*
 * Handles the share target picked for a listing. Success tracks the share start and shares the
 * listing URL under the share topic string. An error marks the share as failed and shows a toast.
 */
package dk.lorraria.android.ui.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import dk.lorraria.android.R
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryVip
import dk.lorraria.android.ui.dto.VipDisplayDto
import dk.lorraria.android.util.TypedCallback

class ShareTargetCallback(
    private val fragment: ViewItemPageFragment,
    private val activity: FragmentActivity,
    private val displayDto: VipDisplayDto,
) : TypedCallback<SharingTargetInfo> {

    override fun onSuccess(result: SharingTargetInfo) {
        fragment.viewItemPageViewModel.trackShareAdBegin(result.meridianLabel())

        // The title comes from the share topic resource, and the tag is "share_listing", unlike
        // the receipt flow.
        fragment.sharingHelper.shareToTarget(activity,
            result,
            fragment.resources.getString(R.string.vip_share_topic),
            displayDto.url,
            "share_listing")
    }

    override fun onError(error: Any?) {
        // If the tracker or stage is null, nothing is recorded, yet the toast is still shown.
        fragment.viewItemPageViewModel.tracker?.userEventStage(DbaTrackCategoryVip.Action.ShareAd)?.fail()
        Toast.makeText(fragment.context, R.string.vip_share_error, Toast.LENGTH_SHORT).show()
    }
}
