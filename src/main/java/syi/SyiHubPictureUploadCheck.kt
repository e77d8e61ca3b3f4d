/*
 * Shows an awaiting-upload progress dialog and schedules the fragment's picture upload checker on
 * its main handler after 500 ms.
 */
package syi

import dk.lorraria.android.R
import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubPictureUploadCheck(
        private val fragment: SyiHubFragment
): (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        fragment.showProgressDialog(R.string.dialog_progress_awaiting_picture_upload_complete)
        fragment.mainHandler.postDelayed(fragment.pictureUploadChecker,500)
    }
}
