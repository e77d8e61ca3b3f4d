/*
 * Runnable that reports the video duration value to every listener of the bridge's player,
 * together with the player instance.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class VideoDurationRunnable(val bridge: YouTubePlayerBridge, val duration: Float) : Runnable {
    override fun run() {
        bridge.youTubePlayer.listeners.forEach {
            it.onVideoDuration(
                bridge.youTubePlayer.getInstance(),
                duration
            )
        }
    }
}
