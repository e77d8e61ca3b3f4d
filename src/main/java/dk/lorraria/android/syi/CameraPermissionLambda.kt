/*
 * Dialog callback that ignores the dialog and asks PictureChooserHelper for camera permission on
 * behalf of the held activity.
 */
package dk.lorraria.android.syi

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.PictureChooserHelper

class CameraPermissionLambda(private val activity: FragmentActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        PictureChooserHelper.askForCameraPermission(activity)
    }
}
