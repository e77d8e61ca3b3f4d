/*
 * Checks and requests the camera and coarse location runtime permissions. Each ask method first
 * calls the matching has method and only sends a request when the permission is missing. Any
 * exception thrown by that request is logged, not rethrown. The result comes back to the activity
 * tagged with the matching request code constant. The has methods read the app's target SDK and
 * choose PermissionChecker when it is below M, or ContextCompat otherwise.
 */
package dk.dallatec.androidutil

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

object PermissionHelper {
    const val MY_PERMISSIONS_REQUEST_CAMERA = 222
    const val MY_PERMISSIONS_REQUEST_LOCATION = 444
    const val MY_PERMISSIONS_REQUEST_POST_NOTIFICATIONS = 555

    /**
     * Returns -1 when the package is not found or it has no applicationInfo. Because -1 is below
     * M, the has checks then use the PermissionChecker branch.
     */
    private fun getTargetSdk(context: Context): Int{
        var targetSdk = -1
        try {
            val ai = context.packageManager.getPackageInfo( context.packageName, 0).applicationInfo
            targetSdk = ai?.targetSdkVersion ?: -1
        }
        catch (e: PackageManager.NameNotFoundException){

        }
        return targetSdk
    }

    fun askForCameraPermission(act: Activity) {
        if (!hasCameraPermission(act)) {
            try {
                ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA)
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    fun askForLocationPermission(act: Activity) {
        if (!hasLocationPermission(act)) {
            try {
                ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    fun hasCameraPermission(ctx: Context): Boolean {
        // For example, a target SDK of 22 or an unreadable -1 takes the PermissionChecker branch,
        // while a target SDK of 23 or higher uses ContextCompat.
        return if (getTargetSdk(ctx) < Build.VERSION_CODES.M) {
            PermissionChecker.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasLocationPermission(ctx: Context): Boolean {
        return if (getTargetSdk(ctx) < Build.VERSION_CODES.M) {
            PermissionChecker.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }
}
