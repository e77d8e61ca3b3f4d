/*
 * Sends reports through the config object (zzt). zza logs every throwable and also sends a report
 * built by zzu, at most once per hour. zzb sends a report built from the slot strings on every
 * call.
 */
package com.google.android.gms.internal.skipjack;

import android.util.Log;

import javax.annotation.concurrent.GuardedBy;

public final class zzo {
    public final String c;
    public final String e;
    public final zzt d;

    public final Object a = new Object();
    /**
     * Starting one hour in the past lets the very first exception be reported.
     */
    @GuardedBy("lock")
    public long b = -3600000;

    public zzo(String publisherId, String settingsId, zzt config) {
        this.c = publisherId;
        this.e = settingsId;
        this.d = config;
    }

    /**
     * Logs the exception and reports at most one exception per hour.
     */
    public final void zza(Throwable th) {
        try {
            Log.e("AdSense for Search", "Exception caught", th);
            synchronized (this.a) {
                long currentTimeMillis = System.currentTimeMillis();
                // A report sent at time T blocks later ones until more than 3,600,000 ms (one
                // hour) have passed.
                if (currentTimeMillis - this.b > 3600000) {
                    this.b = System.currentTimeMillis();
                    this.d.zzc(
                            zzu.zzf(this.c, this.e, th.getMessage(),
                                    this.d));
                }
            }
        } catch (Throwable th2) {
            // Failures while reporting are only logged, not rethrown, so error handling cannot
            // throw into zzm.
            Log.e("AdSense for Search",
                    "Exception caught when trying to report exception", th2);
        }
    }

    public final void zzb(String slotData, String slotExtra) {
        // Unlike zza, this is neither throttled nor guarded, so a failure here propagates to zzn
        // and is caught in zzm.
        this.d.zzc(zzu.zze(this.c, this.e, slotData, slotExtra,
                this.
                        d));
    }
}
