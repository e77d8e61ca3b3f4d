/*
 * Helpers that read a list element counted from the end, and that finish Compose paths with
 * vertical and horizontal runs, returning the builder's nodes where a list is wanted.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathListAccessors {

    /**
     * index counts back from the end starting at 1, so index 1 returns the last element. An index
     * of 0, or one above the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int index) {
        return list.get(list.size() - index);
    }

    public static List verticalHorizontalCloseNodes(PathBuilder builder, float x, float y) {
        builder.verticalLineTo(x);
        builder.horizontalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static void verticalHorizontalRelLine(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineTo(x);
        builder.horizontalLineToRelative(y);
        builder.lineToRelative(x1, y1);
    }

    public static List verticalRelHorizontalClose(PathBuilder builder, float x, float y) {
        builder.verticalLineTo(x);
        builder.horizontalLineToRelative(y);
        builder.close();
        return builder.getNodes();
    }
}
