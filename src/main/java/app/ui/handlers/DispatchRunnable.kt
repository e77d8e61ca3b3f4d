/*
 * For kind 0, calls start() on field n of a b_2 target. Any other kind calls
 * onYouTubeIFrameAPIReady on the YouTubePlayerBridge's field a.
 */
package app.ui.handlers

import com.google.android.exoplayer2.ui.b_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as b_2).n.start()
            else -> (target as YouTubePlayerBridge).a.onYouTubeIFrameAPIReady()
        }
    }
}
