/*
 * Pointer-input handler that follows each gesture from its first down until all pointers lift,
 * then writes the release-minus-down offset into the pager state without consuming any events.
 */
package app.pager

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

// Records the offset between the first down and the release of each gesture.
internal class PagerPressHandler(private val state: PagerState): suspend PointerInputScope.() -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        coroutineScope {
            scope.awaitEachGesture {
                // The Initial pass and requireUnconsumed = false let this see the down before
                // children do, even if a child has consumed it.
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                var up: PointerInputChange? = null
                while (up == null) {
                    val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                    // Loops until one event has every change as an up; with several pointers, the
                    // first change's position is used.
                    if (event.changes.all { it.changedToUp() }) {
                        up = event.changes[0]
                    }
                }
                // Down at (100, 200) and up at (40, 210) give (-60, 10).
                val upDownDifference = up.position - down.position
                state.upDownDifference = upDownDifference
            }
        }
    }
}
