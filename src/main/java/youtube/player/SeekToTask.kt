/*
 * Runnable that makes the player's web page seek to the given seconds.
 */
package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class SeekToTask(val player: WebViewYouTubePlayer, val seconds: Float) :
    Runnable {

    override fun run() {
        player.loadUrl("javascript:seekTo($seconds)")
    }
}
