/*
 * Activity helpers that request permissions and record in default SharedPreferences which
 * permissions the user has already been asked about.
 */
@file:JvmName("PermissionExtensionsKt")

package dk.dallatec.androidutil.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import dk.dallatec.androidutil.Log

/**
 * Each key is this prefix plus the permission name, for example
 * AskedForandroid.permission.POST_NOTIFICATIONS.
 */
private val askedForPermissionPrefix = "AskedFor"

fun Activity.askForPermissions(permissionsRequestCode: Int, vararg permissions: String) {
    try {
        ActivityCompat.requestPermissions(this, permissions, permissionsRequestCode)
    } catch (e: Exception) {
        // A failed request is logged and swallowed, so the caller sees no exception.
        Log.error(e)
    }
}

fun Activity.shouldAskForPermission(permission: String): Boolean {
    // A missing key reads as false, so a permission that was never recorded returns true.
    return !PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
        askedForPermissionPrefix + permission,
        false
    )
}

fun Activity.userHasBeenAskedForPermission(permission: String) {
    // apply writes to disk asynchronously but updates memory at once, so the next
    // shouldAskForPermission call already sees true.
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putBoolean(askedForPermissionPrefix + permission, true).apply()
}
