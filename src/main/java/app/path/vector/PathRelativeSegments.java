/*
 * Helpers that start a new PathBuilder or extend an existing one with combinations of moves and
 * relative lines. One of them closes the subpath before moving elsewhere.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeSegments {

    public static PathBuilder createRelativePath(float x, float y, float x1, float x2, float y2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(x1);
        builder.lineToRelative(x2, y2);
        return builder;
    }

    /**
     * The vertical delta x applies before close. The new subpath then starts at (y, x1), unrelated
     * to the earlier segment.
     */
    public static void verticalCloseMoveAbsolute(PathBuilder builder, float x, float y, float x1) {
        builder.verticalLineToRelative(x);
        builder.close();
        builder.moveTo(y, x1);
    }

    /**
     * Adds a moveTo without a preceding close, so an open subpath is left as it was.
     */
    public static void moveVerticalHorizontal(PathBuilder builder, float x, float y, float x1, float x2) {
        builder.moveTo(x, y);
        builder.verticalLineToRelative(x1);
        builder.horizontalLineTo(x2);
    }

    public static void lineRelVerticalHorizontal(PathBuilder builder, float x, float y, float y1, float x1) {
        builder.lineToRelative(x, y);
        builder.verticalLineToRelative(y1);
        builder.horizontalLineTo(x1);
    }
}
