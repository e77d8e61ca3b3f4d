package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class LoadVideoTask(
    val player: WebViewYouTubePlayer,
    val videoId: String,
    val startSeconds: Float
) :
    Runnable {
    override fun run() {
        // Backslashes and quotes must not end the JavaScript string literal
        val escapedVideoId = videoId.replace("\\", "\\\\").replace("'", "\\'")
        // A videoId of it's becomes 'it\'s' in the script, and startSeconds 0f becomes 0.0.
        player.loadUrl("javascript:loadVideo('$escapedVideoId', $startSeconds)")
    }
}
