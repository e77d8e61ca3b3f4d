package youtube.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class CueVideoTask(
    val player: WebViewYouTubePlayer,
    val videoId: String,
    val startSeconds: Float
) :
    Runnable {
    override fun run() {
        // Backslashes and quotes must not end the JavaScript string literal
        val escapedVideoId = videoId.replace("\\", "\\\\").replace("'", "\\'")
        // startSeconds uses Kotlin float text, so 30f becomes 30.0, a valid JavaScript number.
        player.loadUrl("javascript:cueVideo('$escapedVideoId', $startSeconds)")
    }
}
