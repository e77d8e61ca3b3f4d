// CompositionScopedCoroutineScopeCanceller is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Linear remap: value 5 with min 2, scale 3 and offset 10 gives 10 + 3 × 3 = 19.
 */
fun scaleAndOffset(value: Float, min: Float, scale: Float, offset: Float): Float =
    offset + scale * (value - min)

/**
 * Returns key truncated to Int (3.7 gives 3) after opening a replaceable group keyed by groupKey;
 * a null modifier throws, naming packageName as the parameter.
 */
fun startGroup(key: Number, modifier: Modifier?, packageName: String, composer: Composer, groupKey: Int): Int {
    val intValue = key.toInt()
    Intrinsics.checkNotNullParameter(modifier, packageName)
    composer.startReplaceableGroup(groupKey)
    return intValue
}

/**
 * Draws a line to the absolute point (xHeight, handleWidth), extends it by endWidth, closes the
 * subpath and returns every node built so far.
 */
fun addClosedStep(builder: PathBuilder, xHeight: Float, handleWidth: Float, endWidth: Float): List<PathNode> {
    builder.lineTo(xHeight, handleWidth)
    builder.horizontalLineToRelative(endWidth)
    builder.close()
    return builder.nodes
}

/**
 * Here y is used as an absolute x coordinate, while the two steps after it are relative.
 */
fun addHorizontalStep(builder: PathBuilder, y: Float, handleHeight: Float, cornerRadius: Float, iconSize: Float) {
    builder.horizontalLineTo(y)
    builder.lineToRelative(handleHeight, cornerRadius)
    builder.horizontalLineToRelative(iconSize)
}

/**
 * x is a relative vertical move and y a relative horizontal one; the closing line runs to the
 * absolute point (height, size).
 */
fun addStepPath(builder: PathBuilder, x: Float, y: Float, height: Float, size: Float) {
    builder.verticalLineToRelative(x)
    builder.horizontalLineToRelative(y)
    builder.lineTo(height, size)
    builder.close()
}

fun rememberScopeCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
    val canceller = CompositionScopedCoroutineScopeCanceller(scope)
    composer.updateRememberedValue(canceller)
    return canceller
}

// Closes the groups around an emitted node and reports whether tracing is active.
fun endNodeGroups(composer: Composer): Boolean {
    // Ends the inner group, then the node, then two outer groups, so each end must match a start
    // the caller made in reverse order.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return isTraceInProgress()
}
