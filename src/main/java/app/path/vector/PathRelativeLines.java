/*
 * Three helpers that append a vertical delta, a horizontal delta, and then a further absolute or
 * relative line to a caller's PathBuilder, without closing.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeLines {

    /**
     * Only the last segment is absolute. From (0, 0), the call (2, 3, 5, 5) visits (0, 2), then
     * (3, 2), then (5, 5).
     */
    public static void drawVerticalHorizontalLine(PathBuilder builder, float y, float x, float x1, float y1) {
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x);
        builder.lineTo(x1, y1);
    }

    public static void drawLineHorizontalVertical(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.lineToRelative(x, y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineToRelative(y1);
    }

    public static void drawVerticalHorizontalRelLine(PathBuilder builder, float y, float x, float x1, float y1) {
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x);
        builder.lineToRelative(x1, y1);
    }
}
