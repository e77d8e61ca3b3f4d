/*
 * Path helpers extend a caller's PathBuilder with several orders of segments, and several of them
 * end with close. Three callbacks sit alongside them. The deferred handler takes no action on a
 * provider. The success continuation completes with a null result for a fetch response. The JSON
 * object parser hands the reader to CrashlyticsReportJsonTransform.b.
 */
package app.path.vector;

import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class PathDeferredTasks implements Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser, SuccessContinuation {

    /**
     * After close the pen returns to the subpath start. moveTo(x1, y1) then begins a new subpath,
     * so later segments are not joined to the closed shape.
     */
    public static void verticalHorizontalCloseMove(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineTo(x);
        builder.horizontalLineTo(y);
        builder.close();
        builder.moveTo(x1, y1);
    }

    public static void horizontalVerticalHorizontalVertical(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
    }

    @Override
    public void handle(Provider provider) {
    }

    /**
     * The cast throws ClassCastException when o is not a FetchResponse. Otherwise the returned
     * task is already complete with null.
     */
    @Override
    public Task then(Object o) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) o;
        return Tasks.forResult(null);
    }

    /**
     * From (0, 0), the call (2, 3, 4, 10) reaches (2, 3), then (6, 3), then (6, 10).
     */
    public static void lineRelHorizontalVertical(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.lineToRelative(x, y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.b(jsonReader);
    }

    public static void lineVerticalHorizontalClose(PathBuilder builder, float x, float y, float y1, float x1) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(y1);
        builder.horizontalLineToRelative(x1);
        builder.close();
    }
}
