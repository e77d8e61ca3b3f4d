/*
 * Embeds a YouTube player in Compose that can move between an inline layout and a separate
 * fullscreen View. YouTubeVideoPlayer keeps the playback position and the playing flag in saveable
 * state. It also sets the shared isVideoFullscreen from the player's fullscreen callbacks. Its
 * AndroidView update block then moves the player view into or out of fullscreenVideoContainer
 * inside videoFullscreenView. YouTubeVideoFullScreenBox and YouTubeVideoFullView read the same
 * state to expand or collapse that View, so the player and the box must be given one state object
 * and one View.
 */
package dk.lorraria.android.compose.widget

import android.view.View
import android.widget.LinearLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dk.lorraria.android.R

/**
 * Box draws later children on top, so the fullscreen View, placed after content, covers the
 * content when it is expanded.
 */
@Composable
fun YouTubeVideoFullScreenBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    onFullScreenChange: (Boolean) -> Unit,
    isVideoFullscreen: MutableState<Boolean>,
    videoFullscreenView: View,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier,
        contentAlignment = alignment,
        propagateMinConstraints = propagateMinConstraints){
        content()

        YouTubeVideoFullView(
            onFullScreenChange = onFullScreenChange,
            isVideoFullscreen = isVideoFullscreen,
            videoFullscreenView = videoFullscreenView)
    }
}

@Composable
fun YouTubeVideoFullView(
    onFullScreenChange: (Boolean) -> Unit,
    isVideoFullscreen: MutableState<Boolean>,
    videoFullscreenView: View
) {
    // This branch runs on every recomposition, so onFullScreenChange is called again with the
    // current value each time, not only when the value changes.
    val boxModifier = if (isVideoFullscreen.value) {
        onFullScreenChange(true)
        Modifier.fillMaxSize()
    }
    else {
        onFullScreenChange(false)
        Modifier.size(0.dp)
    }

    // The factory runs once for each AndroidView instance, so the View passed in is reused, not
    // built here.
    AndroidView(
        factory = { videoFullscreenView },
        modifier = Modifier
            .animateContentSize()
            .then(boxModifier)
    )
}

@Composable
fun YouTubeVideoPlayer(
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    isVideoFullscreen: MutableState<Boolean>,
    videoFullscreenView: View,
    videoId: String,
) {
    // rememberSaveable keeps the position and the playing flag across recreation, and onReady uses
    // them to resume. For example, a rotation at 42.5 seconds while playing gives
    // loadVideo(videoId, 42.5f).
    val videoCurrentSecond = rememberSaveable(init = ZeroFloatStateFactory.instance)
    val isVideoPlaying = rememberSaveable(init = FalseStateFactory.instance)

    // These listener objects are rebuilt on each recomposition, but only the ones captured when
    // the factory first ran are attached to the player.
    val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            videoCurrentSecond.value = second
        }

        // loadVideo starts playback at the given second, while cueVideo only prepares the video
        // there, so a paused video stays paused after recreation.
        override fun onReady(youTubePlayer: YouTubePlayer) {
            if (isVideoPlaying.value) {
                youTubePlayer.loadVideo(videoId, videoCurrentSecond.value)
            } else {
                youTubePlayer.cueVideo(videoId, videoCurrentSecond.value)
            }
        }

        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerConstants.PlayerState
        ) {
            // Only PLAYING and PAUSED change the flag; buffering, ended and other states keep the
            // last value.
            when (state) {
                PlayerConstants.PlayerState.PLAYING -> {
                    isVideoPlaying.value = true
                }
                PlayerConstants.PlayerState.PAUSED -> isVideoPlaying.value = false
                else -> { }
            }
        }
    }
    // Writing isVideoFullscreen recomposes readers of that state, which re-runs the update block
    // below and the sizing in YouTubeVideoFullView.
    val fullScreenListener = object : YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {
            isVideoFullscreen.value = true
        }

        override fun onYouTubePlayerExitFullScreen() {
            isVideoFullscreen.value = false
        }
    }

    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                addView(
                    YouTubePlayerView(context).apply {
                        lifecycleOwner.lifecycle.addObserver(this)
                        // Automatic initialization is turned off so that the explicit initialize
                        // call below sets up the player with this listener and these options.
                        enableAutomaticInitialization = false
                        addFullScreenListener(fullScreenListener)

                        initialize(
                            playerListener,
                            true,
                            IFramePlayerOptions.Builder()
                                .rel(0)
                                .ivLoadPolicy(3)
                                .build()
                        )

                    }
                )
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = {
            // Moves the player view between the inline layout and the fullscreen container
            val videoRootView =
                videoFullscreenView.findViewById<LinearLayout>(R.id.fullscreenVideoContainer)

            if (videoRootView != null) {
                if (isVideoFullscreen.value) {
                    // The childCount checks make repeated update runs harmless: after a move the
                    // source is empty, so nothing moves until the state flips.
                    if (it.childCount > 0) {
                        val vidView = it[0]
                        // A View can have only one parent, so it is removed here before being
                        // added to the other container.
                        it.removeView(vidView)

                        (vidView as? YouTubePlayerView)?.enterFullScreen()

                        videoRootView.addView(vidView)
                    }
                } else {
                    if (videoRootView.childCount > 0) {
                        val vidView = videoRootView[0]
                        videoRootView.removeView(vidView)
                        it.addView(vidView)
                    }
                }
            }
        }
    )
}
