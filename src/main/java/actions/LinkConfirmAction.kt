package actions

import android.app.Activity
import android.view.Gravity
import android.view.View
import dk.lorraria.android.ui.customview.AutoDismissTimerTask
import dk.lorraria.android.ui.customview.PopupView
import java.util.Timer

/**
 * Shows a popup (PopupView.show, run on the UI thread) at the top of the window, below the action
 * bar, and dismisses it after timeToDismiss milliseconds; 0 or less keeps it until it is closed.
 */
class LinkConfirmAction(
    private val activity: Activity,
    private val popupView: PopupView,
    private val parent: View,
    private val timeToDismiss: Int
) : Runnable {

    override fun run() {
        if (activity.isFinishing) return
        popupView.popupWindow?.showAtLocation(parent, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, PopupView.getTopOffset(activity))
        if (timeToDismiss > 0) {
            Timer().schedule(AutoDismissTimerTask(activity, popupView), timeToDismiss.toLong())
        }
    }
}
