/*
 * Runs one of two jobs chosen by kind. Kind 0 casts target to a player bridge and sends the
 * payload string as a video id to each player listener. Any other kind casts target to an async
 * executor and runs the payload task; if that throws, the failure is wrapped in an event built by
 * the executor's constructor, given the executor's scope when it supports one, and posted to the
 * bus.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import java.util.logging.Level
import org.greenrobot.eventbus.util.AsyncExecutor
import org.greenrobot.eventbus.util.HasExecutionScope

class DispatchRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            // YouTubePlayerBridge -> notifies listeners of the video id
            0 -> (target as YouTubePlayerBridge).let { bridge ->
                val videoId = payload as String
                bridge.youTubePlayer.listeners.forEach {
                    it.onVideoId(
                        bridge.youTubePlayer.getInstance(),
                        videoId
                    )
                }
            }

            // AsyncExecutor -> wraps thrown exception in object to post
            else -> (target as AsyncExecutor).let { executor ->
                val ex = payload as AsyncExecutor.RunnableEx
                val eventBus = executor.eventBus
                try {
                    ex.run()
                } catch (e: Exception) {
                    var failEvent: Any
                    try {
                        // If the failure event cannot be built, the original exception is only
                        // logged, and a RuntimeException wrapping the construction error
                        // propagates.
                        failEvent = executor.failureEventConstructor.newInstance(e)
                    } catch (creationError: Exception) {
                        eventBus.logger.log(Level.SEVERE, "Original exception:", e)
                        throw RuntimeException(
                            "Could not create failure event",
                            creationError
                        )
                    }
                    if (failEvent is HasExecutionScope) {
                        (failEvent as HasExecutionScope).executionScope = executor.scope
                    }

                    eventBus.post(failEvent)
                }
            }
        }

    }
}
