/*
 * Static helpers that append line segments to a Compose vector PathBuilder, plus one that obtains
 * a Box measure policy. Each path helper either starts a new builder with moveTo or extends one
 * that the caller passes in. Those that return a List end with close and hand back the builder's
 * accumulated nodes.
 */
package app.path.vector;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class PathBoxPolicies {

    /**
     * Starting at (x, y), x1 is a vertical delta and x2 a horizontal delta, so (2, 3, 4, 5) ends
     * at (7, 7).
     */
    public static PathBuilder createVerticalPath(float x, float y, float x1, float x2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(x1);
        builder.horizontalLineToRelative(x2);
        return builder;
    }

    /**
     * The policy always uses the top-start alignment from companion. The replaceable group keyed
     * by key is opened on composer after the policy is remembered, and it is still open when the
     * method returns.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int group, int key) {
        Alignment TopStart = companion.getTopStart();
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(TopStart, propagateMinConstraints, composer, group);
        composer.startReplaceableGroup(key);

        return measurePolicy;
    }

    public static List horizontalVerticalClose(PathBuilder builder, float x, float y) {
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static void verticalLineCurveHorizontalRel(PathBuilder builder, float y, float x, float y1, float x1) {
        builder.verticalLineToRelative(y);
        builder.lineTo(x, y1);
        builder.horizontalLineToRelative(x1);
    }
}
