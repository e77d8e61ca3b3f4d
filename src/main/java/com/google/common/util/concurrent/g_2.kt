/*
 * A Runnable whose b selects the task: 2 sets c, a Button, to the text d and fades it to full
 * opacity, while any other value dismisses the PopupView d if its Activity c is not finishing. The
 * casts of c and d must match b.
 */
package com.google.common.util.concurrent

import android.app.Activity
import android.widget.Button
import dk.lorraria.android.ui.customview.PopupView

class g_2(val b: Int, val c: Any, val d: Any) : Runnable {

    override fun run() {
        when (b) {
            2 -> {
                val button = c as Button
                val text = d as String
                button.text = text
                // Alpha animates to fully opaque over 150 milliseconds; the safe calls do nothing
                // if animate returns null.
                button.animate()?.alpha(1.0f)?.setDuration(150L)
            }
            else -> {
                val activity = c as Activity
                val popup = d as PopupView
                try {
                    // Dismissal is skipped while the activity is finishing, and any exception
                    // raised by dismissing or by the callback is swallowed.
                    if (!activity.isFinishing) {
                        if (popup.popupWindow?.isShowing == true) {
                            popup.popupWindow?.dismiss()
                            // The callback receives true only after a popup that was showing has
                            // been dismissed.
                            popup.dismissedCallback?.onSuccess(true)
                        }
                    }
                } catch (e: Exception) {
                    // intentionally left blank
                }
            }
        }
    }
}
