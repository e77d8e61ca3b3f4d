/*
 * Closing helpers for a Compose PathBuilder. Two return the complete node list after close, and
 * one leaves the builder for further segments.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathNodeLists {

    public static List verticalCloseNodes(PathBuilder builder, float x) {
        builder.verticalLineToRelative(x);
        builder.close();
        return builder.getNodes();
    }

    /**
     * From (0, 0), the call (4, 2, 3, 7) visits (4, 0), (4, 2), (7, 2) and (7, 7), then closes to
     * the subpath start.
     */
    public static List horizontalVerticalHorizontalClose(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
        builder.close();
        return builder.getNodes();
    }

    public static void verticalHorizontalVerticalClose(PathBuilder builder, float x, float y, float y1) {
        builder.verticalLineTo(x);
        builder.horizontalLineToRelative(y);
        builder.verticalLineTo(y1);
        builder.close();
    }
}
