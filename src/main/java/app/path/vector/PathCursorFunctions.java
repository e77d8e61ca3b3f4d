/*
 * Combines three roles. Static PathBuilder helpers start or extend a path. A Compose helper opens
 * two nested replaceable groups before it reads the remembered slot. Two function implementations
 * complete the class: one reads a single long from a database cursor, and the other is a
 * DoubleFunction that returns its input.
 */
package app.path.vector;

import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class PathCursorFunctions implements SQLiteEventStore.Function, DoubleFunction {

    public static PathBuilder createPointPath(float x, float y, float x1, float y1, float x2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineTo(x1, y1);
        builder.horizontalLineTo(x2);
        return builder;
    }

    /**
     * Opens group and then key as nested replaceable groups, and both are still open on return.
     * rememberedValue reads the slot at the current position inside the inner group.
     */
    public static Object rememberedValueGroup(Composer composer, int group, int key) {
        composer.startReplaceableGroup(group);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    public static void horizontalVerticalAbsolute(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineTo(x1);
        builder.verticalLineTo(y1);
    }

    /**
     * Reads only column 0 of the first row. A cursor with no rows yields 0L rather than null.
     */
    @Override
    public Object apply(Object cursor) {
        Cursor cursor1 = (Cursor) cursor;
        Encoding encoding = SQLiteEventStore.g;
        Long l = 0L;
        if (cursor1.moveToNext()) {
            l = Long.valueOf(cursor1.getLong(0));
        }
        return l;
    }

    /**
     * Returns value unchanged, so 0.5 maps to 0.5.
     */
    @Override
    public double invoke(double value) {
        Rgb.Companion companion = Rgb.Companion;
        return value;
    }

    public static PathBuilder createHorizontalPath(float x, float y, float x1, float x2, float y1) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x1);
        builder.lineTo(x2, y1);
        return builder;
    }

    /**
     * Only straight lines are added, and lineTo(x, x1) goes to the absolute point (x, x1). From
     * (0, 0), the call (3, 4, 5, 9) visits (0, 3), then (4, 5), then (9, 5).
     */
    public static void verticalLineCurveHorizontal(PathBuilder builder, float y, float x, float x1, float x2) {
        builder.verticalLineToRelative(y);
        builder.lineTo(x, x1);
        builder.horizontalLineTo(x2);
    }
}
