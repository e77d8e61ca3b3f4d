/*
 * Dialog button callback that ignores the dialog it receives and asks for camera permission for
 * the given activity.
 */
package app.user.ui

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import dk.dallatec.androidutil.PermissionHelper

class ConfirmLambda(private val activity: FragmentActivity) : Function1<MaterialDialog,
    Unit> {
  override operator fun invoke(dialog: MaterialDialog) {
    PermissionHelper.askForCameraPermission(activity)
  }
}
