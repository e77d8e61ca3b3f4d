/*
 * Asks the remote creator, with transaction code 2, for a new client binder, sending the SDK
 * version string and the wrapped context.
 */
package com.google.android.gms.internal.skipjack;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Proxy for calls to the remote IAdShieldCreator interface. */
public final class zzg extends zza implements zzi {

  @Override
  public final IBinder zzc(String sdkVersion, IObjectWrapper context) throws RemoteException {
    Parcel data = zza();
    // The sdkVersion parameter is ignored; the fixed SDK string is always sent.
    data.writeString("afsn-sdk-android-4.0.1");
    zzc.zza(data, context);
    Parcel parcel = zzb(2, data);
    IBinder result = parcel.readStrongBinder();
    parcel.recycle();
    return result;
  }

  public zzg(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
