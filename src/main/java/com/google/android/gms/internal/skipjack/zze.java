package com.google.android.gms.internal.skipjack;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zze extends zzb
    implements zzf {

  /** Returns the local IAdShieldClient implementation if there is one, else a proxy. */
  public static zzf zza(IBinder binder) {
    // A null binder gives a null client.
    if (binder == null) return null;
    String name = "com.google.android.gms.ads.adshield.internal.IAdShieldClient";
    IInterface local = binder.queryLocalInterface(name);
    // When the binder lives in this process, its own object is used and no parcel round trip takes
    // place.
    if (local instanceof zzf) return (zzf) local;
    return new zzd(binder, name);
  }
}
