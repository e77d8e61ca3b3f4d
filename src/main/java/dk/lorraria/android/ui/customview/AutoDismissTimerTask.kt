/*
 * Timer task that, when fired on the Timer's thread, calls the popup's dismiss, which itself posts
 * the work to the UI thread.
 */
package dk.lorraria.android.ui.customview

import android.app.Activity
import java.util.TimerTask

internal class AutoDismissTimerTask(private val activity: Activity, private val popupView: PopupView) : TimerTask() {
    override fun run() {
        popupView.dismiss(activity)
    }
}
