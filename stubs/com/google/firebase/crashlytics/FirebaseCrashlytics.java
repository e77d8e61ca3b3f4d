// Stand-in for Firebase Crashlytics (not served by any registry): the members the app calls.
// Nothing is sent anywhere; breadcrumbs, keys and recorded exceptions go to the Android log.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        android.util.Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        android.util.Log.w(TAG, "Non-fatal exception", throwable);
    }

    public void setCustomKey(String key, String value) {
        android.util.Log.i(TAG, key + " = " + value);
    }

    public void setUserId(String id) {
        android.util.Log.i(TAG, "user id = " + id);
    }
}
