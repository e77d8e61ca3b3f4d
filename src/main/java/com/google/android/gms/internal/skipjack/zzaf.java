/*
 * Keeps the user agent string sent with ad requests. zzb reads the WebView's default agent and
 * stores it with the SDK tag appended, and zza returns that stored value or a fixed fallback
 * agent. Both methods use the same lock.
 */
package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

/**
 * Provides the WebView user agent with the SDK version appended, or a fixed fallback until
 * {@link #zzb} has stored one.
 */
public final class zzaf {
    public static final Object a = new Object();

    @VisibleForTesting
    public static String b;

    public static String zza() {
        synchronized (a) {
            if (b != null) {
                return b;
            }
            // Fallback used until zzb has succeeded; it already ends with the same SDK tag.
            return "Mozilla/5.0 (Linux; Android 4.4.2; Nexus 5 Build/KOT49H) AppleWebKit/537"
                    + ".36 (KHTML, like Gecko) Chrome/32.0.1700"
                    + ".99 Mobile Safari/537.36 afsn-sdk-android-4.0.1";
        }
    }

    public static void zzb(Context context) {
        String userAgentString;
        try {
            // Any failure while creating the WebView leaves the stored agent unchanged, so zza
            // keeps returning the previous value or the fallback.
            userAgentString = new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            Log.d("AdSense for Search", "Something went wrong trying to obtain the user "
                    + "agent");
            userAgentString = null;
        }
        if (userAgentString != null) {
            synchronized (a) {
                // Capacity 23 is the length of the appended tag, a space plus 22 characters, so
                // the builder never needs to grow.
                b = new StringBuilder(
                        userAgentString.length() + 23).append(
                        userAgentString).append(" afsn-sdk-android-4.0.1").toString();
            }
        }
    }
}
