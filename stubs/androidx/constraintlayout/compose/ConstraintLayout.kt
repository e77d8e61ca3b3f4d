// Stand-in for Compose constraintlayout-compose (not served by any registry): a ConstraintLayout
// that places each child by the edges it is linked to (the parent's or another child's), centred
// between two linked edges, or stretched between them with Dimension.fillToConstraints. Only the
// members the app calls; left-to-right only, no chains, guidelines or barriers.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor() {
    val top = HorizontalAnchor(this, far = false)
    val bottom = HorizontalAnchor(this, far = true)
    val start = VerticalAnchor(this, far = false)
    val end = VerticalAnchor(this, far = true)
}

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val far: Boolean)

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val far: Boolean)

internal class EdgeLink(val ref: ConstrainedLayoutReference, val far: Boolean, val margin: Dp)

class HorizontalAnchorable internal constructor() {
    internal var link: EdgeLink? = null

    /**
     * goneMargin is accepted but ignored in this stub, which stores only margin. In
     * constraintlayout-compose, goneMargin is used in place of margin when the linked item is
     * gone.
     */
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = EdgeLink(anchor.ref, anchor.far, margin)
    }
}

class VerticalAnchorable internal constructor() {
    internal var link: EdgeLink? = null

    /**
     * As with the horizontal edges, goneMargin is ignored here, whereas constraintlayout-compose
     * applies it when the linked item is gone.
     */
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        link = EdgeLink(anchor.ref, anchor.far, margin)
    }
}

class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

class ConstrainScope internal constructor(internal val ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    val start = VerticalAnchorable()
    val end = VerticalAnchorable()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
}

class ConstrainedLayoutReferences internal constructor() {
    operator fun component1() = ConstrainedLayoutReference()
    operator fun component2() = ConstrainedLayoutReference()
    operator fun component3() = ConstrainedLayoutReference()
    operator fun component4() = ConstrainedLayoutReference()
    operator fun component5() = ConstrainedLayoutReference()
    operator fun component6() = ConstrainedLayoutReference()
}

class ConstraintLayoutScope internal constructor() {
    internal val parentRef = ConstrainedLayoutReference()

    fun createRef() = ConstrainedLayoutReference()

    fun createRefs() = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(ConstrainScope(ref, parentRef).apply(constrainBlock))
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val specs = measurables.map { it.layoutId as? ConstrainScope }
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // Children that stretch between edges are measured once those edges are known.
        specs.forEachIndexed { i, spec ->
            if (spec == null || (!spec.width.fill && !spec.height.fill)) placeables[i] = measurables[i].measure(loose)
        }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
        else maxOf(constraints.minWidth, placeables.maxOfOrNull { it?.width ?: 0 } ?: 0)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else maxOf(constraints.minHeight, placeables.maxOfOrNull { it?.height ?: 0 } ?: 0)

        val xs = arrayOfNulls<Int>(measurables.size)
        val ys = arrayOfNulls<Int>(measurables.size)
        val index = specs.withIndex().filter { it.value != null }.associate { it.value!!.ref to it.index }

        // The position of a linked edge, or null while the child it belongs to is not placed yet.
        fun edge(link: EdgeLink?, horizontal: Boolean): Int? {
            link ?: return null
            val size = if (horizontal) width else height
            val base = if (link.ref == scope.parentRef) {
                if (link.far) size else 0
            } else {
                val j = index[link.ref] ?: return 0
                val p = placeables[j] ?: return null
                val pos = (if (horizontal) xs[j] else ys[j]) ?: return null
                if (link.far) pos + (if (horizontal) p.width else p.height) else pos
            }
            return base
        }

        var progress = true
        while (progress) {
            progress = false
            specs.forEachIndexed { i, spec ->
                if (spec == null) {
                    xs[i] = xs[i] ?: 0
                    ys[i] = ys[i] ?: 0
                    return@forEachIndexed
                }
                val startLink = spec.start.link
                val endLink = spec.end.link
                val topLink = spec.top.link
                val bottomLink = spec.bottom.link
                val s = edge(startLink, true)?.plus(startLink!!.margin.roundToPx())
                val e = edge(endLink, true)?.minus(endLink!!.margin.roundToPx())
                val t = edge(topLink, false)?.plus(topLink!!.margin.roundToPx())
                val b = edge(bottomLink, false)?.minus(bottomLink!!.margin.roundToPx())
                val xReady = (startLink == null || s != null) && (endLink == null || e != null)
                val yReady = (topLink == null || t != null) && (bottomLink == null || b != null)
                if (placeables[i] == null) {
                    val fillW = spec.width.fill && s != null && e != null
                    val fillH = spec.height.fill && t != null && b != null
                    if ((spec.width.fill && !xReady) || (spec.height.fill && !yReady)) return@forEachIndexed
                    val w = if (fillW) (e!! - s!!).coerceAtLeast(0) else null
                    val h = if (fillH) (b!! - t!!).coerceAtLeast(0) else null
                    placeables[i] = measurables[i].measure(
                        Constraints(
                            minWidth = w ?: 0, maxWidth = w ?: loose.maxWidth,
                            minHeight = h ?: 0, maxHeight = h ?: loose.maxHeight
                        )
                    )
                    progress = true
                }
                val p = placeables[i]!!
                if (xs[i] == null && xReady) {
                    xs[i] = when {
                        s != null && e != null -> s + (e - s - p.width) / 2
                        s != null -> s
                        e != null -> e - p.width
                        else -> 0
                    }
                    progress = true
                }
                if (ys[i] == null && yReady) {
                    ys[i] = when {
                        t != null && b != null -> t + (b - t - p.height) / 2
                        t != null -> t
                        b != null -> b - p.height
                        else -> 0
                    }
                    progress = true
                }
            }
        }

        // Edges that never resolve (links in a circle) leave the child unstretched at the origin.
        val placed = placeables.mapIndexed { i, p -> p ?: measurables[i].measure(loose) }
        layout(width, height) {
            placed.forEachIndexed { i, p -> p.place(xs[i] ?: 0, ys[i] ?: 0) }
        }
    }
}
