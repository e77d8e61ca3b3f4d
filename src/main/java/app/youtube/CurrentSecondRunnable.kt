/*
 * Runnable that reports one playback position in seconds to every listener of the bridge's player,
 * passing the player instance.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class CurrentSecondRunnable(val bridge: YouTubePlayerBridge, val second: Float) : Runnable {
    override fun run() {
        bridge.youTubePlayer.listeners.forEach {
            it.onCurrentSecond(
                bridge.youTubePlayer.getInstance(),
                second
            )
        }
    }
}
