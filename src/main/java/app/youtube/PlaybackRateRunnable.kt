/*
 * Runnable that forwards one playback-rate change to every listener of the bridge's player,
 * passing the player instance together with the new rate constant.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class PlaybackRateRunnable(val bridge: YouTubePlayerBridge, val rate: PlayerConstants.PlaybackRate): Runnable {
    override fun run() {
        bridge.youTubePlayer.listeners.forEach {
            it.onPlaybackRateChange(
                bridge.youTubePlayer.getInstance(),
                rate
            )
        }
    }
}
