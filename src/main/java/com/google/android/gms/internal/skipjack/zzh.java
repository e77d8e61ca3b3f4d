package com.google.android.gms.internal.skipjack;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzh extends zzb
    implements zzi {

  /** Returns the local IAdShieldCreator implementation if there is one, else a proxy. */
  public static zzi zza(IBinder binder) {
    // A null binder gives a null creator.
    if (binder == null) return null;
    String name = "com.google.android.gms.ads.adshield.internal.IAdShieldCreator";
    IInterface local = binder.queryLocalInterface(name);
    // When the binder lives in this process, its own object is used instead of a proxy.
    if (local instanceof zzi) return (zzi) local;
    return new zzg(binder, name);
  }
}
