/*
 * Collects a Compose LayoutNode accessor, PathBuilder helpers that start or extend paths, and a
 * Crashlytics JSON object parser that delegates to CrashlyticsReportJsonTransform.e. It also holds
 * a success continuation that completes with a null result for a remote config fetch response.
 */
package app.path.vector;

import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.LayoutNode;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;

public final class PathLayoutNodes implements CrashlyticsReportJsonTransform.ObjectParser, SuccessContinuation {

    /**
     * Returns the int bit set of node kinds stored on the head of the layout node's modifier node
     * chain.
     */
    public static int getAggregateChildKind(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    public static PathBuilder createHorizontalVerticalPath(float x, float y, float x1, float y1) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y1);
        return builder;
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.e(jsonReader);
    }

    /**
     * From (0, 0), the call (0, 0, 5, 3, 9) goes down to (0, 5), right 3 to (3, 5), then to (3,
     * 9). The builder is returned open for more segments.
     */
    public static PathBuilder createVerticalHorizontalPath(float x, float y, float y1, float x1, float y2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineTo(y1);
        builder.horizontalLineToRelative(x1);
        builder.verticalLineTo(y2);
        return builder;
    }

    /**
     * Closing draws back to the subpath start. moveTo(x1, y1) then starts a fresh subpath that
     * later calls extend.
     */
    public static void horizontalCloseMove(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(x1, y1);
    }

    @Override
    public Task then(Object o) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) o;
        return Tasks.forResult(null);
    }

    /**
     * lineToRelative moves by (x, y) from the current point before the absolute vertical and
     * horizontal steps, and close then joins back to the subpath start.
     */
    public static void lineCloseHorizontal(PathBuilder builder, float x, float y, float y1, float x1) {
        builder.lineToRelative(x, y);
        builder.verticalLineTo(y1);
        builder.horizontalLineTo(x1);
        builder.close();
    }
}
