package androidx.compose.ui.node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.merge
import kotlin.math.roundToInt

/**
 * Holds alignment line data for a single [LayoutNode].
 */
internal class LayoutNodeAlignmentLines(private val layoutNode: LayoutNode) {
    internal var usedDuringParentMeasurement = false
    internal var usedDuringParentLayout = false

    /**
     * Whether the alignment lines were used during the previous layout of the parent.
     */
    internal var previousUsedDuringParentLayout = false

    /* Whether the alignment lines were read by a modifier during measurement */
    internal var usedByModifierMeasurement = false

    /* Whether the alignment lines were read by a modifier during layout */
    internal var usedByModifierLayout = false

    /**
     * The node that queried alignment lines and therefore requires the ones of this node.
     */
    private var queryOwner: LayoutNode? = null
    internal var dirty = true
    val lastCalculation: MutableMap<AlignmentLine, Int> = hashMapOf()

    internal val queried: Boolean
        get() {
            return usedDuringParentMeasurement ||
                previousUsedDuringParentLayout ||
                usedByModifierMeasurement ||
                usedByModifierLayout
        }

    /**
     * Reading this refreshes queryOwner first, so a plain read can change state.
     */
    internal val required: Boolean
        get() {
            recalculateQueryOwner()
            return queryOwner != null
        }

    fun recalculate() {
        lastCalculation.clear()

        layoutNode._children.forEach { child ->
            if (child.isPlaced) {
                // A dirty child is laid out first so its lastCalculation is current before it is
                // copied.
                if (child.alignmentLines.dirty) child.layoutChildren()

                // Add alignment lines the child provides to this.
                child.alignmentLines.lastCalculation.forEach { (childLine, childLinePosition) ->
                    recordAlignmentLine(
                        childLine,
                        childLinePosition,
                        child.innerLayoutNodeWrapper
                    )
                }

                // Add alignment lines the child's modifiers provide
                var wrapper = child.innerLayoutNodeWrapper.wrappedBy!!
                // Walks outward through the child's modifier wrappers and stops at this node's
                // inner wrapper, where the child's positions become this node's positions.
                while (wrapper != layoutNode.innerLayoutNodeWrapper) {
                    val lines = wrapper.providedAlignmentLines
                    lines.forEach { line ->
                        val value = wrapper.get(line)
                        recordAlignmentLine(line, value, wrapper)
                    }
                    wrapper = wrapper.wrappedBy!!
                }
            }
        }

        // Add alignment lines the inner node's measure result provides.
        lastCalculation += layoutNode.innerLayoutNodeWrapper.measureResult.alignmentLines

        dirty = false
    }

    internal fun recalculateQueryOwner() {
        val queryOwnerOverride =
            if (queried) {
                layoutNode
            } else {
                // A node that is not queried and has no parent keeps its current owner.
                val parent = layoutNode.parent ?: return
                val parentOwner = parent.alignmentLines.queryOwner
                if (parentOwner != null && parentOwner.alignmentLines.queried) {
                    parentOwner
                } else {
                    // Fall back to the owner found by the parent of the previous owner.
                    val owner = queryOwner
                    // If the previous owner is still querying, the current owner is kept
                    // unchanged.
                    if (owner == null || owner.alignmentLines.queried) return
                    owner.parent?.alignmentLines?.recalculateQueryOwner()
                    owner.parent?.alignmentLines?.queryOwner
                }
            }

        queryOwner = queryOwnerOverride
    }

    /**
     * Marks the lines dirty and forgets every usage flag and the owner, so the next recalculation
     * starts from nothing.
     */
    internal fun reset() {
        dirty = true
        usedDuringParentMeasurement = false
        previousUsedDuringParentLayout = false
        usedDuringParentLayout = false
        usedByModifierMeasurement = false
        usedByModifierLayout = false
        queryOwner = null
    }

    private fun recordAlignmentLine(
        line: AlignmentLine,
        linePositionInWrapperCoordinates: Int,
        wrapper: LayoutNodeWrapper
    ) {
        // The position is put on both axes so one transform serves horizontal and vertical lines;
        // only y or x is read at the end.
        var linePositionInLayoutNodeCoordinates =
            linePositionInWrapperCoordinates.toFloat().let { Offset(it, it) }

        var currentWrapper: LayoutNodeWrapper = wrapper
        while (true) {
            linePositionInLayoutNodeCoordinates =
                currentWrapper.toParentPosition(linePositionInLayoutNodeCoordinates)
            currentWrapper = currentWrapper.wrappedBy!!
            if (currentWrapper == layoutNode.innerLayoutNodeWrapper) break
            // A wrapper providing the line itself replaces the position carried up so far.
            if (line in currentWrapper.providedAlignmentLines) {
                val linePositionInWrapper = currentWrapper.get(line).toFloat()
                linePositionInLayoutNodeCoordinates =
                    Offset(linePositionInWrapper, linePositionInWrapper)
            }
        }
        val newPosition =
            if (line is HorizontalAlignmentLine) {
                linePositionInLayoutNodeCoordinates.y.roundToInt()
            } else {
                linePositionInLayoutNodeCoordinates.x.roundToInt()
            }

        // When several children or wrappers provide the same line, merge combines the values
        // instead of the last one winning.
        lastCalculation[line] =
            if (line in lastCalculation) {
                line.merge(lastCalculation.getValue(line), newPosition)
            } else {
                newPosition
            }
    }
}
