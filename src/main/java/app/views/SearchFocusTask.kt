/*
 * Deferred task: code 0 focuses a search view and opens the keyboard only when y is true. Every
 * other code notifies every YouTube player listener of an API change, passing the bridge's
 * instance.
 */
package app.views

import com.google.android.material.search.SearchView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class SearchFocusTask(private val target: Any, private val code: Int) : Runnable {
    override fun run() {
        when(code) {
            0-> {
                val view = target as SearchView
                if (view.y) {
                    view.requestFocusAndShowKeyboard()
                }
                return
            }
            else ->{
                (target as YouTubePlayerBridge).a.listeners.forEach {
                    it.onApiChange(target.a.instance)
                }
            }
        }
    }
}
