/*
 * Handles the share target picked for a listing receipt: a chosen target is tracked and then
 * shared with the stored title and URL. An error marks the share as failed and shows a toast.
 */
package dk.lorraria.android.ui.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryVip
import dk.lorraria.android.util.TypedCallback

class ReceiptShareCallback(
    private val fragment: ViewItemPageFragment,
    private val activity: FragmentActivity,
    private val title: String,
    private val url: String,
    private val dialog: MaterialDialog
) : TypedCallback<SharingTargetInfo> {
    override fun onError(error: Any?) {
        // The tracker and its stage may be null; the failure then goes unrecorded, but the toast
        // below is still shown.
        fragment.viewItemPageViewModel.tracker?.userEventStage(
            DbaTrackCategoryVip.Action.ShareAd)?.fail()
        // The toast takes its context from the dialog, not from the fragment.
        Toast.makeText(dialog.context, R.string.vip_share_error, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: SharingTargetInfo) {
        fragment.viewItemPageViewModel.trackShareAdBegin(result.meridianLabel())

        // The activity launches the share, and the "share_listing_receipt" tag goes to the sharing
        // helper with it.
        fragment.sharingHelper.shareToTarget(
            activity,
            result,
            title,
            url,
            "share_listing_receipt"
        )
    }
}
