/*
 * Nested-scroll connection that, after children scroll, claims leftover movement only along its
 * orientation: all leftover fling scroll and fling velocity on that axis, nothing on the cross
 * axis, and nothing from non-fling scroll sources.
 */
package app.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class OrientationNestedScroll(private val orientation: Orientation) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return when(source) {
            // Vertical example: a fling leaving (5, 30) returns (0, 30), so the vertical remainder
            // is consumed and the horizontal part is left.
            NestedScrollSource.Fling -> if (orientation == Orientation.Vertical) available.copy(x = 0f) else available.copy(y = 0f)
            else -> Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if(orientation == Orientation.Vertical) available.copy(x = 0f) else available.copy(y = 0f)
    }
}
