package gpspermission

import android.content.DialogInterface

/**
 * "Cancel" on the location permission dialog: the dialog closes and no permission is asked for.
 */
class GpsPermissionCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
    }
}
