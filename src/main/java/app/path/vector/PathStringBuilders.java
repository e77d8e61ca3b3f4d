/*
 * Appends to a caller's StringBuilder and finishes vertical or horizontal runs on a Compose
 * PathBuilder. Some of the path helpers return the builder's node list.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathStringBuilders {

    /**
     * Mutates value in place and returns a string of its whole contents. The builder keeps s and
     * ch for later appends.
     */
    public static String appendStringAndChar(StringBuilder value, String s, char ch) {
        value.append(s);
        value.append(ch);
        return value.toString();
    }

    public static List horizontalVerticalCloseNodes(PathBuilder builder, float x, float y) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y);
        builder.close();
        return builder.getNodes();
    }

    public static void verticalHorizontalVerticalClose(PathBuilder builder, float x, float y, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.verticalLineTo(y1);
        builder.close();
    }

    /**
     * Returns every node added so far, not only the nodes from this call.
     */
    public static List verticalCloseNodes(PathBuilder builder, float x, float y) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.close();
        return builder.getNodes();
    }
}
