/*
 * Parses one Crashlytics build-ID mapping object from JSON by feeding the recognized fields into
 * the report's builder. It also offers PathBuilder helpers for starting and extending vector
 * paths.
 */
package app.path.vector;

import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class PathJsonBuildIds implements CrashlyticsReportJsonTransform.ObjectParser {

    /**
     * From the move point (1, 2), the call (1, 2, 3, 5, 6) goes 3 right to (4, 2) and then
     * straight to (5, 6).
     */
    public static PathBuilder createMovePath(float x, float y, float x1, float x2, float y2) {
        final PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(x1);
        builder.lineTo(x2, y2);
        return builder;
    }

    public static void horizontalRelVerticalRelClose(PathBuilder builder, float x, float y, float x1) {
        builder.horizontalLineToRelative(x);
        builder.verticalLineToRelative(y);
        builder.horizontalLineTo(x1);
        builder.close();
    }

    public static void verticalRelHorizontalRelVertical(PathBuilder builder, float x, float y, float x1, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineToRelative(y);
        builder.verticalLineTo(x1);
        builder.horizontalLineTo(y1);
    }

    /**
     * Expects the reader to be positioned at the start of an object, and leaves it just past that
     * object's end.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        final CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder =
                CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Throws NullPointerException on a null name before the string switch runs.
            name.getClass();
            switch (name) {
                case "libraryName":
                    builder.setLibraryName(jsonReader.nextString());
                    break;

                case "arch":
                    builder.setArch(jsonReader.nextString());
                    break;

                case "buildId":
                    builder.setBuildId(jsonReader.nextString());
                    break;

                // Unknown keys are skipped whole, nested values included, so extra fields in the
                // JSON do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that appears twice calls its setter again, so the later value is the one that
        // reaches build.
        return builder.build();
    }

    public static void verticalRelHorizontalVertical(PathBuilder builder, float x, float y, float y1) {
        builder.verticalLineToRelative(x);
        builder.horizontalLineTo(y);
        builder.verticalLineTo(y1);
    }
}
