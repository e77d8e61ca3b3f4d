/*
 * A Runnable that serves two unrelated tasks chosen by b: with 0 it waits for an adapter's
 * delegate future and then runs the adapter's listeners, and with any other value it clears the
 * text of a YouTubePlayerSeekBar field.
 */
package com.google.common.util.concurrent

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

class c0_2(val c: Any, val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val adapter = c as JdkFutureAdapters.ListenableFutureAdapter<*>
                try {
                    // Blocks until the delegate finishes, without giving up when the thread is
                    // interrupted; a failed future throws here and is swallowed, so the listeners
                    // below still run.
                    Uninterruptibles.getUninterruptibly(adapter.delegate)
                } catch (e: Throwable) {
                    // The outcome is ignored; listeners run once the future is done.
                }
                adapter.executionList.execute()
            }
            else -> {
                (c as YouTubePlayerSeekBar).h.text = ""
            }
        }
    }
}
