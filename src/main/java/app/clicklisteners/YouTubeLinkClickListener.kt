/*
 * Opens the current video outside the embedded player, starting at the seek bar's position. A
 * failure to start the activity is logged, not thrown.
 */
package app.clicklisteners

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class YouTubeLinkClickListener(
    private val videoId: String,
    private val controller: DefaultPlayerUiController,
    private val listener: AbstractYouTubePlayerListener
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The seek bar progress becomes the time fragment of the link.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://www.youtube.com/watch?v=$videoId#t=${controller.q.seekBar.progress}")
        )

        try {
            controller.m.context.startActivity(intent)
        } catch (e: Exception) {
            // The tag is the listener's class name, and a null exception message falls back to
            // fixed text.
            Log.e(listener.javaClass.simpleName, e.message ?: "Can't open url to YouTube")
        }
    }
}
