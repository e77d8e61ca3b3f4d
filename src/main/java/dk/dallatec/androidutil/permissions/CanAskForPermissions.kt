/*
 * Lets any implementer that can supply an Activity show a Material dialog that explains a runtime
 * permission before requesting it. The dialog appears only if the permission is not granted and
 * either forceAsk is set or SharedPreferences show the user was not asked yet. Either button
 * records that the user was asked, so later calls stay silent unless forced.
 */
package dk.dallatec.androidutil.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import dk.dallatec.androidutil.R

interface CanAskForPermissions {

    /**
     * A null return makes showRequestPermissionDialog do nothing.
     */
    fun activityContext(): Activity?

    fun showRequestPermissionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @DrawableRes icon: Int,
        @StringRes positiveButtonText: Int = R.string.ok,
        @StringRes negativeButtonText: Int = R.string.cancel,
        @IntRange(from = 0) permissionsRequestCode: Int,
        permission: String,
        forceAsk: Boolean = false,
    ) {
        activityContext()?.let { activity ->
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED &&
                (forceAsk || activity.shouldAskForPermission(permission))
            ) {
                activity.run {
                    MaterialDialog(this).apply {
                        icon(res = icon)
                        title(res = title)
                        message(res = message)
                        // The system request carries permissionsRequestCode, so the result comes
                        // back through the activity's permission callback under that code.
                        positiveButton(res = positiveButtonText) {
                            askForPermissions(permissionsRequestCode, permission)
                            userHasBeenAskedForPermission(permission)
                        }
                        negativeButton(res = negativeButtonText) {
                            userHasBeenAskedForPermission(permission)
                        }
                        // Dismissing with back or an outside tap runs neither button handler, so
                        // the asked flag stays unset and the dialog can appear again.
                        cancelable(true)
                    }.show()
                }
            }
        }
    }

}
