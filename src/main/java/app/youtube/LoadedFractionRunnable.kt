package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

/**
 * Notifies the bridge's listeners of the loaded fraction of the video.
 */

class LoadedFractionRunnable(val bridge: YouTubePlayerBridge, val loadedFraction: Float) : Runnable {

    /**
     * Each listener receives the player instance from getInstance() together with the same
     * captured fraction.
     */
    override fun run() {
        bridge.youTubePlayer.listeners.forEach {
            it.onVideoLoadedFraction(
                bridge.youTubePlayer.getInstance(),
                loadedFraction
            )
        }
    }

}
