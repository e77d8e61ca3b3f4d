package dk.dallatec.androidutil;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EmailHelper {
    private static final String TAG = "EmailHelper";

    /**
     * Sends through the given app. A null resolvedApp falls back to the system chooser.
     */
    public static void sendEmailWithResolvedApp(Context context, String receiver, String subject, String body, ArrayList attachmentFilenames, ResolveInfo resolvedApp) {
        sendEmailUsingSelectedEmailApp(context, receiver, subject, body, attachmentFilenames, resolvedApp);
    }

    /**
     * Uses the app directly when only one app matches or one is marked default; otherwise the user
     * picks from a dialog. Every failure is only logged, never thrown.
     */
    public static void sendEmail(final Context context, final String receiver, final String subject, final String body, final ArrayList<String> attachmentFilenames) {
        try {
            final PackageManager pm = context.getPackageManager();

            final Intent emailQueryIntent = new Intent(Intent.ACTION_SENDTO);
            emailQueryIntent.setData(Uri.parse("mailto:" + receiver));
            // The mailto SENDTO query is tried first because it narrows matches to apps that
            // handle email addresses.
            List<ResolveInfo> possibleEmailApps = pm.queryIntentActivities(emailQueryIntent, 0);
            if (possibleEmailApps == null || possibleEmailApps.size() == 0) {
                // Try again with the more generic SEND_MULTIPLE intent
                Intent genericIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                genericIntent.setType("message/rfc822");
                possibleEmailApps = pm.queryIntentActivities(genericIntent, 0);
            }

            final List<ResolveInfo> emailActivitiesForDialog = possibleEmailApps;

            if (emailActivitiesForDialog != null && !emailActivitiesForDialog.isEmpty()) {
                ResolveInfo app = null;
                if (emailActivitiesForDialog.size() == 1) {
                    // If there is only one possible application to handle the email intent, skip the dialog and use this app
                    app = emailActivitiesForDialog.get(0);
                } else {
                    // If several matches are marked default, the dialog is shown instead.
                    int defaultCount = 0;
                    for (ResolveInfo possibleApp : emailActivitiesForDialog) {
                        if (possibleApp.isDefault) {
                            // If a single default app is defined, skip the dialog and use the default app
                            app = possibleApp;
                            defaultCount++;
                        }
                    }
                    if (defaultCount > 1) app = null;
                }
                if (app != null) {
                    sendEmailWithResolvedApp(context, receiver, subject, body, attachmentFilenames, app);
                } else {
                    // Labels are filled by index, so the position clicked in the dialog maps to
                    // the app at the same index in emailActivitiesForDialog.
                    String[] appLabels = new String[emailActivitiesForDialog.size()];
                    for (int i = 0; i < emailActivitiesForDialog.size(); i++)
                        appLabels[i] = emailActivitiesForDialog.get(i).activityInfo.applicationInfo.loadLabel(pm).toString();
                    
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.select_mail_application_title);
                    // The listener captures the method parameters, which is why they are declared
                    // final.
                    builder.setItems(appLabels, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendEmailWithResolvedApp(context, receiver, subject, body, attachmentFilenames, emailActivitiesForDialog.get(which));
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            } else {
                // Set no explicit package, and just send the email using the implicit SEND_MULTIPLE intent.
                sendEmailUsingSelectedEmailApp(context, receiver, subject, body, attachmentFilenames, null);
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "Can't send email", e);
        }
    }

    /**
     * @param app the ResolveInfo for the app to use, or null if a generic (system default) email app should be used
     */
    private static void sendEmailUsingSelectedEmailApp(Context context, String receiver, String subject, String body, ArrayList<String> attachmentFilenames, ResolveInfo app) {
        try {
            // The same SEND_MULTIPLE intent is built with or without attachments.
            Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
            String[] receivers = { receiver };
            i.setType("plain/text");
            i.putExtra(Intent.EXTRA_EMAIL, receivers);
            // Null subject and body become empty strings, so both extras are always present.
            i.putExtra(Intent.EXTRA_SUBJECT, subject == null ? "" : subject);
            i.putExtra(Intent.EXTRA_TEXT, body == null ? "" : body);
            if (null != attachmentFilenames && 0 < attachmentFilenames.size()) {
                ArrayList<Uri> list = new ArrayList<Uri>();
                // Each entry must be a file path inside the FileProvider's paths (package name +
                // ".provider"); it is turned into a content Uri for EXTRA_STREAM, readable by the
                // email app through the grant below.
                for (String fileName : attachmentFilenames)
                    list.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileName)));
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (app != null) {
                android.util.Log.d(TAG, "Sending email using " + app);
                // An explicit component skips the chooser and opens the selected activity
                // directly.
                i.setComponent(new ComponentName(app.activityInfo.packageName, app.activityInfo.name));
                context.startActivity(i);
            } else if (i.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(i, context.getString(R.string.select_mail_application_title)));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.missing_email_title);
                builder.setMessage(R.string.missing_email_description);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } catch (Exception ex) {
            android.util.Log.e(TAG, "Error sending email", ex);
        }
    }
}
