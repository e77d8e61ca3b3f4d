/*
 * Asks for location permission through the dialog's activity whenever a dialog button wired to
 * this listener is clicked; which is ignored.
 */
package gps.permission

import android.content.DialogInterface

import dk.lorraria.android.ui.dialog.GpsPermissionDialog
import dk.dallatec.androidutil.PermissionHelper

internal class GpsPermissionClickListener(
    private val dialog: GpsPermissionDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // If the dialog has no activity, the click does nothing.
        dialog.activity?.let { PermissionHelper.askForLocationPermission(it) }
    }
}
