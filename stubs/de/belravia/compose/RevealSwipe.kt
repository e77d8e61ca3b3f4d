// Stand-in for the reveal-swipe Compose library that the code names as de.belravia.compose (no
// registry serves that package): a row whose content slides aside to reveal actions behind it.
package de.belravia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

enum class RevealValue { Default, FullyRevealedEnd, FullyRevealedStart }

enum class RevealDirection { StartToEnd, EndToStart }

/** Slides the content back over the revealed actions. */
suspend fun SwipeableState<RevealValue>.reset() {
    animateTo(RevealValue.Default)
}

/**
 * The content can be swiped in each of [directions] by up to [maxRevealDp], uncovering
 * [hiddenContentStart] or [hiddenContentEnd] on their background cards; a tap on a card calls its
 * action and slides the content back.
 */
@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    enableSwipe: Boolean = true,
    onBackgroundStartClick: () -> Unit = {},
    onBackgroundEndClick: () -> Unit = {},
    shape: Shape = MaterialTheme.shapes.medium,
    directions: Set<RevealDirection> = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
    contentColor: Color = LocalContentColor.current,
    backgroundCardStartColor: Color = MaterialTheme.colors.secondaryVariant,
    backgroundCardEndColor: Color = MaterialTheme.colors.secondary,
    maxRevealDp: Dp = 75.dp,
    state: SwipeableState<RevealValue>,
    hiddenContentStart: @Composable RowScope.() -> Unit = {},
    hiddenContentEnd: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val maxRevealPx = with(LocalDensity.current) { maxRevealDp.toPx() }
    val anchors = buildMap {
        put(0f, RevealValue.Default)
        if (RevealDirection.EndToStart in directions) put(-maxRevealPx, RevealValue.FullyRevealedEnd)
        if (RevealDirection.StartToEnd in directions) put(maxRevealPx, RevealValue.FullyRevealedStart)
    }
    Box(modifier.swipeable(state, anchors, Orientation.Horizontal, enabled = enableSwipe)) {
        Row(Modifier.matchParentSize()) {
            if (RevealDirection.StartToEnd in directions) {
                Row(
                    Modifier.weight(1f).fillMaxWidth().background(backgroundCardStartColor, shape)
                        .clickable { onBackgroundStartClick(); scope.launch { state.reset() } }
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = hiddenContentStart
                )
            }
            if (RevealDirection.EndToStart in directions) {
                Row(
                    Modifier.weight(1f).fillMaxWidth().background(backgroundCardEndColor, shape)
                        .clickable { onBackgroundEndClick(); scope.launch { state.reset() } }
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    content = hiddenContentEnd
                )
            }
        }
        Surface(
            modifier = Modifier.offset { IntOffset(state.offset.value.roundToInt(), 0) },
            shape = shape,
            contentColor = contentColor,
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
        }
    }
}
