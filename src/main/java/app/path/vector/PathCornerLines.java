/*
 * Three helpers that extend a Compose PathBuilder in place with fixed runs of absolute and
 * relative lines. One of them closes the current subpath before starting a new one.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCornerLines {

    /**
     * Here x is an absolute y target and y is an absolute x target. From (0, 0), the call (5, 8,
     * 2) visits (0, 5), then (8, 5), then (8, 7).
     */
    public static void verticalHorizontalRelative(PathBuilder builder, float x, float y, float y1) {
        builder.verticalLineTo(x);
        builder.horizontalLineTo(y);
        builder.verticalLineToRelative(y1);
    }

    public static void closeMoveVerticalHorizontal(PathBuilder builder, float x, float y, float x1, float x2) {
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(x1);
        builder.horizontalLineTo(x2);
    }

    public static void horizontalLineCloseLine(PathBuilder builder, float x, float x1, float y) {
        builder.horizontalLineTo(x);
        builder.lineTo(x1, y);
        builder.close();
    }
}
