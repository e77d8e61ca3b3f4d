/*
 * Path helpers for a Compose PathBuilder, plus one LiveData helper that wraps a string in an Event
 * before publishing it.
 */
package app.path.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.lifecycle.MutableLiveData;

import dk.lorraria.android.architecture.Event;

import java.util.List;

public final class PathEventLines {

    public static PathBuilder createLinePath(float x, float y, float x1, float x2, float y2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x1);
        builder.lineToRelative(x2, y2);
        return builder;
    }

    /**
     * Closes the subpath and returns the builder's full node list, which includes nodes added
     * before this call.
     */
    public static List closeAndGetNodesVertical(PathBuilder builder, float y, float x, float y1) {
        builder.verticalLineToRelative(y);
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y1);
        builder.close();
        return builder.getNodes();
    }

    public static void closeMoveVertical(PathBuilder builder, float x, float y, float y1) {
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineTo(y1);
    }

    /**
     * MutableLiveData.setValue must run on the main thread. Each call wraps value in a fresh
     * Event.
     */
    public static void postEvent(String value, MutableLiveData newValue) {
        newValue.setValue(new Event<>(value));
    }
}
