package com.google.common.util.concurrent

import android.app.Activity
import android.os.Process
import android.os.StrictMode
import android.widget.Button
import com.google.common.collect.ImmutableCollection
import dk.lorraria.android.ui.customview.PopupView
import threading.ThreadSettings

class g_2(val b: Int, val c: Any, val d: Any) : Runnable {

    override fun run() {
        when (b) {
            0 -> (c as h_2).l(d as ImmutableCollection<*>)
            1 -> {
                val settings = c as ThreadSettings
                val runnable = d as Runnable
                // Priority and policy are set on the running thread before the task, so the task
                // runs under them.
                Process.setThreadPriority(settings.priority)
                val policy = settings.threadPolicy
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            2 -> {
                val button = c as Button
                val text = d as String
                button.text = text
                // Fades the button back to full opacity over 150 ms.
                button.animate()?.alpha(1.0f)?.setDuration(150L)
            }
            else -> {
                val activity = c as Activity
                val popup = d as PopupView
                try {
                    // Skipped once the activity is finishing; any Exception here is swallowed.
                    if (!activity.isFinishing) {
                        if (popup.popupWindow?.isShowing == true) {
                            popup.popupWindow?.dismiss()
                            // The callback fires only when a showing window was just dismissed.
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
