// Stand-in for the OneTrust consent SDK (not served by any registry). There is no consent server
// or banner: the SDK starts at once, shows no UI, and consent status is read from a local store.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private static final String PREFERENCES = "onetrust_consent_status";

    private final SharedPreferences preferences;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Nothing is downloaded: the start succeeds at once, on the main thread. */
    public void startSDK(String domainURL, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new OTResponse("OneTrust", 200, "Started with the consent stored on this device")));
    }

    /** 1 consent given, 0 refused, -1 never asked (nothing stored for the group). */
    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(groupId, -1);
    }

    public void addEventListener(Activity activity, OTEventListener listener) {
    }

    /** There is no banner to show. */
    public void setupUI(Activity activity, int uiType) {
    }

    /** There is no preference center to show. */
    public void showPreferenceCenterUI(Activity activity) {
    }
}
