/*
 * Runnable that tells every listener of the bridge's player that it is ready, passing the player
 * instance.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class ReadyRunnable(val bridge: YouTubePlayerBridge) : Runnable {
    override fun run() {
        bridge.youTubePlayer.listeners.forEach {
            it.onReady(bridge.youTubePlayer.getInstance())
        }
    }
}
