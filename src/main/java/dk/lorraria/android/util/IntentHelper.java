/*
 * Asks the system to open a PDF in another app. The file is exposed through a FileProvider URI
 * with temporary read access, and the viewer is started only when some activity can handle the
 * intent; the returned flag tells whether one was started.
 */
package dk.lorraria.android.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class IntentHelper {

  public static boolean openPdfFile(Activity activity, File file) {
    boolean success = false;
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

    Uri fileURI = FileProvider.getUriForFile(activity,
        activity.getApplicationContext().getPackageName() + ".provider", file);

    // addFlags after setFlags keeps NO_HISTORY set, and the grant lets the viewer read the content
    // URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setDataAndType(fileURI, "application/pdf");
    PackageManager pm = activity.getPackageManager();
    List<ResolveInfo> appList = pm.queryIntentActivities(intent,
        PackageManager.MATCH_DEFAULT_ONLY);

    if (appList.size() > 0) {
      activity.startActivity(intent);
      success = true;
    }
    return success;
  }
}
