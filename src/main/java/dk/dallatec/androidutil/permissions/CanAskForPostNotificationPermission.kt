/*
 * Specialises the permission dialog for the notification permission, which Android grants at
 * runtime only from API 33 (TIRAMISU). It passes its arguments straight through, sets
 * Manifest.permission.POST_NOTIFICATIONS as the permission and takes its default request code from
 * PermissionHelper.
 */
package dk.dallatec.androidutil.permissions

import android.Manifest
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.R

interface CanAskForPostNotificationPermission : CanAskForPermissions {
    
    fun checkApiAndShowRequestPostNotificationPermissionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @DrawableRes icon: Int,
        @StringRes positiveButtonText: Int = R.string.ok,
        @StringRes negativeButtonText: Int = R.string.cancel,
        @IntRange(from = 0) permissionsRequestCode: Int = PermissionHelper.MY_PERMISSIONS_REQUEST_POST_NOTIFICATIONS,
        forceAsk: Boolean = false,
    ) {
        // On older versions this returns without a dialog, because notifications need no runtime
        // grant there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showRequestPermissionDialog(
                title = title,
                message = message,
                icon = icon,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                permissionsRequestCode = permissionsRequestCode,
                permission = Manifest.permission.POST_NOTIFICATIONS,
                forceAsk = forceAsk
            )
        }
    }

}
