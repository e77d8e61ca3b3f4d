/*
 * Deferred task with two branches. Code 0 gets an animator set from g_2 via d(true), attaches a
 * c_2 listener and starts it. Every other code calls dispatchNow on the tracking handler.
 */
package app.views

import android.animation.AnimatorSet
import com.google.android.material.search.c_2
import com.google.android.material.search.g_2
import dk.lorraria.android.tracking.CtrTrackingHandler

internal class TrackingAnimatorTask(private var target: Any, private val code: Int) : Runnable {
    override fun run() {
        when(code) {
            0->{
                val t = target as g_2
                val set: AnimatorSet = t.d(true)
                set.addListener(c_2(t))
                set.start()
                return

            }
            else ->
        {
            val t = target as CtrTrackingHandler
            t.dispatchNow()
            // Cleared only after dispatchNow returns, so scheduled stays true while dispatch runs.
            t.scheduled = false
        }
        }

    }
}
