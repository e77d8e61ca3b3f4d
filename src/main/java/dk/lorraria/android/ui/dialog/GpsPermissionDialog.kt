/*
 * Builds the location permission prompt as an AlertDialog inside a DialogFragment, with an icon,
 * title, message and two buttons whose clicks go to separate listener objects.
 */
package dk.lorraria.android.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment

import dk.lorraria.android.R

import gpspermission.GpsPermissionCancelClickListener
import gps.permission.GpsPermissionClickListener

@StabilityInferred(parameters = 0)
class GpsPermissionDialog : DialogFragment() {
    /**
     * Uses requireActivity(), so this runs only while the fragment is attached to an activity. The
     * dialog is rebuilt from string resources each time it is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setIcon(R.drawable.ic_mapview_active)
        builder.setTitle(R.string.gps_ask_location_title)
        builder.setMessage(R.string.gps_ask_location_text_default)
        // The OK listener is handed this fragment, so its click handling can act on the dialog
        // that owns it.
        builder.setPositiveButton(
                R.string.dialog_button_ok,
                GpsPermissionClickListener(this)
        )
        // The cancel listener is built without any reference to this fragment.
        builder.setNegativeButton(R.string.cancel, GpsPermissionCancelClickListener())
        return builder.create()
    }
}
