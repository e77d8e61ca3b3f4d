package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * Task that creates the {@link zzj} client of a {@link zzae}; submitted to its executor from
 * the {@link zzae} constructor.
 */
public final class a_2 implements Runnable {
    public final zzae c;
    public final Context b;

    public a_2(zzae manager, Context context) {
        this.c = manager;
        this.b = context;
    }

    @Override
    public final void run() {
        // This runs first on the manager's single worker thread, so c is set before any request
        // submitted later runs. If Play Services is missing, c is not set and only the error is
        // logged.
        try {
            c.c =
                    new zzj("afsn-sdk-android-4.0.1", b, false);
        } catch (GooglePlayServicesNotAvailableException e) {
            String valueOf = String.valueOf(e);
            // 41 is the exact length of the fixed prefix, including its trailing space, so the
            // builder never grows.
            Log.e("AdSense for Search", new StringBuilder(valueOf.length() + 41).append(
                    "AFSNative requires Google Play Services: ").append(valueOf).toString());
        }
    }
}
