package com.google.android.gms.internal.cloudmessaging;

import com.google.android.gms.internal.ads.xm;

/**
 * Holds the shared {@link zzb} instance.
 */
public final class zze {

    /**
     * Volatile so that a replacement instance is seen by every thread that calls zza.
     */
    public static volatile xm a = new xm();

    public static zzb zza() {
        return a;
    }

}
