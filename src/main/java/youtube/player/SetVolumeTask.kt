/*
 * Runnable that passes the integer volume to the page's setVolume function.
 */
package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class SetVolumeTask(val player: WebViewYouTubePlayer, val volume: Int) :
    Runnable {
    override fun run() {
        player.loadUrl("javascript:setVolume($volume)")
    }
}
