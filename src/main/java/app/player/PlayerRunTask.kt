/*
 * Performs one of three deferred actions picked by code, casting both payloads to the types that
 * branch needs. Code 0 tells a DRM listener that keys were restored for the dispatcher's window
 * and media period. Every code other than 0 and 1 sets the web player's playback rate through
 * JavaScript.
 */
package app.player

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.firebase.inject.Provider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.toFloat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import providers.ProviderHolder

class PlayerRunTask(val code: Int, private val d1: Any, val d2: Any) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val target = d1 as DrmSessionEventListener.EventDispatcher
                return (d2 as DrmSessionEventListener).onDrmKeysRestored(target.windowIndex, target.mediaPeriodId)
            }
            1 -> {
                val t = d1 as ProviderHolder
                val d2= d2 as Provider<*>
                // Locking the holder keeps the null check and the add together. While values is
                // null, the provider is queued unresolved; after that, get is called at once and
                // its result is stored.
                synchronized(t) {
                    if (t.values == null) {
                        t.providers.add(d2);
                    } else {
                        t.values.add(d2.get());
                    }
                }
                return
            }
            else -> {
                val t = d1 as WebViewYouTubePlayer
                val playbackRate = d2 as PlayerConstants.PlaybackRate
                // Example: a rate whose toFloat is 1.5 loads javascript:setPlaybackRate(1.5).
                return t.loadUrl("javascript:setPlaybackRate(" + playbackRate.toFloat() + ")")
            }
         }
    }
}
