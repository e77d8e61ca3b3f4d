/*
 * Extends a caller's PathBuilder with mixes of relative and absolute commands, all of them
 * straight lines. Two of the helpers close the current subpath and start a new one.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeCurves {

    /**
     * Close comes first, so the vertical and horizontal deltas apply from the new start (x, y).
     * The call (1, 1, 2, 3) ends at (4, 3).
     */
    public static void closeMoveRelative(PathBuilder builder, float x, float y, float x1, float x2) {
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(x1);
        builder.horizontalLineToRelative(x2);
    }

    public static void verticalCloseMove(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineToRelative(y);
        builder.close();
        builder.moveTo(x1, y1);
    }

    public static void verticalLineRelativeCurve(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.lineToRelative(x1, y1);
    }

    /**
     * Here x and y1 are relative deltas, while y and x1 are absolute coordinates, with x1 being a
     * y value.
     */
    public static void verticalHorizontalVerticalHorizontalRel(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.verticalLineTo(x1);
        builder.horizontalLineToRelative(y1);
    }
}
