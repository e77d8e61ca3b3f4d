/*
 * Holds a Crashlytics JSON parser for one report file entry, a MutableVector removal counted from
 * the end, and PathBuilder segment helpers. It also has two callbacks: an activity result callback
 * that takes no action with its result, and a task continuation that returns 403.
 */
package app.path.vector;

import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;

import java.io.IOException;
import java.util.List;

public final class PathReportJsonReaders implements CrashlyticsReportJsonTransform.ObjectParser, Continuation, ActivityResultCallback {

    /**
     * index 1 removes and returns the last element, and the vector shrinks by one. An index of 0,
     * or one above the size, falls outside the vector.
     */
    public static Object removeAtFromEnd(MutableVector mutableVector, int index) {
        return mutableVector.removeAt(mutableVector.getSize() - index);
    }

    public static List horizontalVerticalHorizontalClose(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Reads one JSON object into a File entry holding a filename and contents. Any other key is
     * skipped together with its nested value.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        final CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            name.getClass();
            if (name.equals("filename")) {
                builder.setFilename(reader.nextString());
            } else if (name.equals("contents")) {
                // The contents string is Base64 text, and the decoded bytes are what the builder
                // keeps. Android's Base64.decode throws IllegalArgumentException on text it cannot
                // decode.
                builder.setContents(Base64.decode(reader.nextString(), 2));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * close returns the pen to the subpath start before moveTo(x2, y2) begins the next subpath.
     */
    public static void horizontalCloseMove(PathBuilder builder, float x, float x2, float y2) {
        builder.horizontalLineTo(x);
        builder.close();
        builder.moveTo(x2, y2);
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        int i = FavoritesFragment.$stable;
    }

    public static void verticalCloseMoveRelative(PathBuilder builder, float y, float x1, float x2, float y2) {
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(x1, x2);
        builder.verticalLineToRelative(y2);
    }

    /**
     * The task is not inspected, and each call returns the boxed Integer 403.
     */
    @Override
    public Object then(Task task) {
        Object value = FcmBroadcastProcessor.c;
        return 403;
    }

    /**
     * From (0, 0), the call (4, 6, 2, 9) goes to (4, 0), then (6, 2), then (9, 2).
     */
    public static void horizontalLineHorizontal(PathBuilder builder, float x, float x2, float y, float y2) {
        builder.horizontalLineTo(x);
        builder.lineTo(x2, y);
        builder.horizontalLineTo(y2);
    }
}
