/*
 * Runs one of three callbacks, picked by code, after casting both payloads to the types that
 * branch expects. Code 0 reports a released DRM session to a listener, using the dispatcher's
 * window index and media period. Code 1 adds the collector's b result for the timer to its memory
 * readings. Every other code forwards a YouTube player error to each registered listener.
 */
package app.player

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class PlayerDispatchTask(val code: Int, private val d1: Any, val d2: Any) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val target = d1 as DrmSessionEventListener.EventDispatcher
                (d2 as DrmSessionEventListener).onDrmSessionReleased(
                    target.windowIndex,
                    target.mediaPeriodId
                )
                return
            }
            1 -> {
                val t = d1 as MemoryGaugeCollector
                val u = d2 as Timer
                val b = t.b(u)
                // A null result is dropped, not added.
                if (b != null) {
                    t.memoryMetricReadings.add(b)
                }

                return
            }
            else -> {
                val t = d1 as YouTubePlayerBridge
                val d2 = d2 as PlayerConstants.PlayerError
                return t.a.listeners.forEach {
                    it.onError(t.a.instance, d2)
                }
            }
        }
    }
}
