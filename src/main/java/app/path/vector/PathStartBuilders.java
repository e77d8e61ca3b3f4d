/*
 * Path helpers that start or extend a Compose PathBuilder, plus a four-part string concatenation
 * with a preset capacity.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathStartBuilders {

    /**
     * From (1, 1), the call (1, 1, 5, 4) runs right to (5, 1) and then down to (5, 4). The builder
     * is returned open.
     */
    public static PathBuilder createStartPath(float x, float y, float x1, float y1) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x1);
        builder.verticalLineTo(y1);
        return builder;
    }

    /**
     * capacity only presizes the buffer, and longer results still grow it. A negative capacity
     * throws NegativeArraySizeException, and a null part appends the text "null".
     */
    public static String concatStrings(int capacity, String s, String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(s);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static List closeAndGetNodes(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
        builder.close();
        return builder.getNodes();
    }

    /**
     * From (0, 0), the call (3, 4, 2) goes to (3, 4), then to (5, 4), then closes back to the
     * subpath start.
     */
    public static void closeLinePath(PathBuilder builder, float x, float y, float x1) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(x1);
        builder.close();
    }

    public static void verticalHorizontalVertical(PathBuilder builder, float y, float x1, float y1) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
    }
}
