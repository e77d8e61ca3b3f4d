/*
 * Int callback for a failed picture upload at a given position, showing a message dialog that
 * offers either retrying the upload or removing the picture.
 */
package syi

import dk.lorraria.android.R
import dk.lorraria.android.ui.syi.SyiHubFragment

class PictureUploadFailedAction(private val fragment: SyiHubFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Both button actions capture the same position, so retry and remove act on exactly the
        // picture whose upload failed.
        fragment.showMessageDialog(
            fragment.getString(R.string.syi_picture_upload_failed_title),
            fragment.getString(R.string.syi_picture_upload_failed_message),
            fragment.getString(R.string.syi_picture_upload_action_retry), RetryUploadAction(fragment, position),
            fragment.getString(R.string.syi_picture_upload_action_remove), DeletePictureAction(fragment, position)
        )
    }
}
