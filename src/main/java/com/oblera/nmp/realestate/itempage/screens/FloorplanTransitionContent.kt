/*
 * Switches a floorplan modal between a collapsed horizontal image strip and an expanded vertical
 * image list. The switch is a 200 ms crossfade while the container size animates. The class
 * bundles every input both layouts need and is called like a composable with a
 * SharedTransitionScope. Whichever layout is on screen copies its first visible item index into
 * the shared syncPosition through a collector. On entering a layout, its list is scrolled to that
 * index, so syncPosition is the only handoff between the two lists.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Dp
import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader
import kotlinx.collections.immutable.ImmutableMap
import no.fenrivex.objectpage.gallery.GalleryData

/**
 * Holds every input for both layouts as immutable constructor values; the only state it shares
 * with callers is syncPosition, which both lists read and write.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class FloorplanTransitionContent(
    private val isExpanded: Boolean,
    private val content: ModalContent.Floorplan,
    private val maxWidth: Float,
    private val onMeasured: (Dp) -> Unit,
    private val imageCache: ImmutableMap<String, String>,
    private val onRoomImageClicked: (GalleryData) -> Unit,
    private val imageLoader: FloorplanImageLoader,
    private val handleHeight: Float,
    private val titleHeight: Float,
    private val syncPosition: MutableIntState,
) {

    @Composable
    operator fun invoke(sharedTransitionScope: SharedTransitionScope) {
        // Fades the outgoing layout out and the incoming one in together over 200 ms, while the
        // container size tweens over the same 200 ms; clip = false lets content draw past the
        // animating bounds instead of being cut off.
        AnimatedContent(
            targetState = isExpanded,
            transitionSpec = {
                fadeIn(
                    initialAlpha = 0f,
                    animationSpec = tween(durationMillis = 200, delayMillis = 0, easing = EaseIn)
                )
                    .togetherWith(fadeOut(
                        animationSpec = tween(durationMillis = 200, delayMillis = 0, easing = EaseOut),
                        targetAlpha = 0f
                    ))
                    .using(
                        sizeTransform = SizeTransform(
                            clip = false,
                            sizeAnimationSpec = { _, _ -> tween(durationMillis = 200, delayMillis = 0, easing = EaseOut) }
                        )
                    )
            },
            label = "floorplan_layout_transition",
        ) { expanded ->
            // The horizontal and vertical lists share one scroll position so switching keeps the same room in view.
            when (expanded) {
                false -> {
                    // Keyed on the room, so a different room gets a fresh list state starting at
                    // index 0, which the effect below then moves to the synced index.
                    val horizontalListState = remember(content.room) { LazyListState() }

                    HorizontalImagesWrapper(
                        sharedTransitionScope = sharedTransitionScope,
                        content = content,
                        maxWidth = maxWidth,
                        onMeasured = onMeasured,
                        imageCache = imageCache,
                        onRoomImageClicked = onRoomImageClicked,
                        imageLoader = imageLoader,
                        handleHeight = handleHeight,
                        horizontalListState = horizontalListState,
                        titleHeight = titleHeight,
                        animatedContentScope = this,
                    )
                    LaunchedEffect(expanded) {
                        if (expanded) return@LaunchedEffect
                        // Jumps without animation, and only when the indices differ: leaving the
                        // expanded list at item 4 while this list shows 0 scrolls it to 4.
                        if(horizontalListState.firstVisibleItemIndex != syncPosition.intValue)
                            horizontalListState.scrollToItem(syncPosition.intValue)
                    }

                    // snapshotFlow emits the current first visible index and then each distinct
                    // change, and the collector copies it into syncPosition; keying on the list
                    // state restarts collection when a new room brings a new state.
                    LaunchedEffect(expanded, horizontalListState) {
                        snapshotFlow { horizontalListState.firstVisibleItemIndex }
                            .collect(HorizontalSyncCollector(syncPosition))
                    }
                }
                true -> {
                    // Opens the vertical list at the index the horizontal list last reported; for
                    // example, syncPosition 3 puts item 3 at the top.
                    val verticalListState = rememberLazyListState(initialFirstVisibleItemIndex = syncPosition.intValue)

                    VerticalImages(
                        sharedTransitionScope = sharedTransitionScope,
                        content = content,
                        imageCache = imageCache,
                        onRoomImageClicked = onRoomImageClicked,
                        imageLoader = imageLoader,
                        roomListState = verticalListState,
                        animatedContentScope = this
                    )
                    LaunchedEffect(expanded) {
                        if (!expanded) return@LaunchedEffect
                        if(verticalListState.firstVisibleItemIndex != syncPosition.intValue)
                            // Scrolls only if the list's first visible index has drifted from
                            // syncPosition, so an already matching list is left untouched.
                            verticalListState.scrollToItem(syncPosition.intValue)
                    }

                    // Copies the vertical list's first visible index back into syncPosition, so
                    // collapsing returns the horizontal strip to the same item.
                    LaunchedEffect(expanded, verticalListState) {
                        snapshotFlow{ verticalListState.firstVisibleItemIndex }
                            .collect(VerticalSyncCollector(syncPosition))
                    }
                }
            }
        }
    }
}
