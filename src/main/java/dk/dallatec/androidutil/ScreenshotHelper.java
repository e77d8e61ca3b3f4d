/*
 * Captures a view's drawing cache as a bitmap and writes it as a PNG file into the app's external
 * files directory. The file name carries the current time in milliseconds. File errors are logged
 * and not thrown.
 */
package dk.dallatec.androidutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenshotHelper {
    public static void saveBitmap(Context context, Bitmap bitmap) {
        File imagePath = new File(context.getExternalFilesDir(null), "screenshot_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            android.util.Log.d("ScreenshotHelper", "Saved screenshot: " + imagePath.getAbsolutePath());
        } catch (FileNotFoundException ex) {
            android.util.Log.e("ScreenshotHelper", ex.getMessage(), ex);
        } catch (IOException ex) {
            android.util.Log.e("ScreenshotHelper", ex.getMessage(), ex);
        }
    }

    public static void takeScreenshot(Context context, View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // Without a cached bitmap there is nothing to write, so no file is created.
        if (bitmap == null) {
            android.util.Log.e("ScreenshotHelper", "Drawing cache not available for view");
            return;
        }
        saveBitmap(context, bitmap);
    }
}
