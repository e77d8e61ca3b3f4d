/*
 * Converts raw pointer input events into internal events whose changes also carry each pointer's
 * previous uptime, position and pressed state. The snapshot map persists between calls, so one
 * tracker must receive events in order. A pointer is kept only while it is down and is forgotten
 * once it reports up.
 */
package ui.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.util.fastForEach

/**
 * Builds [InternalPointerEvent]s, pairing each pointer with its previous state while it stays down.
 */
class PointerChangeTracker {
    /** Last seen state of a pressed pointer; [position] is in screen coordinates. */
    class PointerSnapshot(
        val uptime: Long,
        val position: Offset,
        val down: Boolean
    )

    /**
     * Keyed by pointer id; holds entries only for pointers whose latest event was down.
     */
    val lastSnapshots = mutableMapOf<PointerId, PointerSnapshot>()

    fun toInternalPointerEvent(
        pointerInputEvent: PointerInputEvent,
        positionCalculator: PositionCalculator
    ): InternalPointerEvent {

        val changes = LinkedHashMap<PointerId, PointerInputChange>(pointerInputEvent.pointers.size)
        pointerInputEvent.pointers.fastForEach {
            val lastUptime: Long
            val lastPosition: Offset
            val lastDown: Boolean
            val lastSnapshot = lastSnapshots[it.id]

            // A new pointer, or one last seen up, reports its current uptime and position as
            // previous with previous down false, so a first press reads as up to down with zero
            // movement.
            if (lastSnapshot == null) {
                lastUptime = it.uptime
                lastPosition = it.position
                lastDown = false
            } else {
                lastUptime = lastSnapshot.uptime
                // Snapshots are stored in screen coordinates and mapped into this local space, so
                // previous and current positions share one space.
                lastPosition = positionCalculator.screenToLocal(lastSnapshot.position)
                lastDown = lastSnapshot.down
            }

            changes[it.id] = PointerInputChange(
                it.id,
                it.uptime,
                it.position,
                it.down,
                it.pressure,
                lastUptime,
                lastPosition,
                lastDown,
                false,
                it.type,
                it.historical,
                it.scrollDelta
            )

            if (it.down) {
                lastSnapshots[it.id] = PointerSnapshot(it.uptime, it.positionOnScreen, it.down)
            } else {
                lastSnapshots.remove(it.id)
            }
        }

        return InternalPointerEvent(changes, pointerInputEvent)
    }
}
