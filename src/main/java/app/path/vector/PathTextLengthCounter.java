/*
 * Counts text length for a Material TextInputLayout counter and offers string and PathBuilder
 * helpers. The counter reports the plain character count, and null text counts as zero.
 */
package app.path.vector;

import android.text.Editable;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class PathTextLengthCounter implements TextInputLayout.LengthCounter {

    /**
     * Builds the same four-part text as a string join but returns the builder, so callers can keep
     * appending.
     */
    public static StringBuilder concatToBuilder(int capacity, String s, String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(s);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb;
    }

    public static List closeAndGetNodesRelative(PathBuilder builder, float y, float x) {
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x);
        builder.close();
        return builder.getNodes();
    }

    public static void horizontalVerticalHorizontal(PathBuilder builder, float x, float y, float x1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(x1);
    }

    /**
     * From (0, 0), the call (2, 2, 6, 8) goes diagonally to (2, 2), right to (6, 2), and then down
     * to (6, 8).
     */
    public static void lineHorizontalVertical(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.lineTo(x, y);
        builder.horizontalLineTo(x1);
        builder.verticalLineTo(y1);
    }

    public static void verticalHorizontalVerticalHorizontal(PathBuilder builder, float y, float x, float y1, float x1) {
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(x1);
    }

    /**
     * length counts UTF-16 chars, so one character outside the Basic Multilingual Plane adds 2.
     */
    @Override
    public int countLength(Editable editable) {
        int i = TextInputLayout.B0;
        int length = 0;
        if (editable != null) {
            length = editable.length();
        }
        return length;
    }
}
