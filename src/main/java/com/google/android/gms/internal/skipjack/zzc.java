/*
 * Writes an interface argument into a parcel as its binder, and writes a null binder when the
 * argument is null.
 */
package com.google.android.gms.internal.skipjack;

import android.os.IInterface;
import android.os.Parcel;

public final class zzc {

  public static void zza(Parcel parcel, IInterface value) {
    if (value == null) {
      parcel.writeStrongBinder(null);
    } else {
      parcel.writeStrongBinder(value.asBinder());
    }
  }

  private zzc() {}

  static {
    zzc.class.getClassLoader();
  }
}
