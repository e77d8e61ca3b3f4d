/*
 * Client-side binder proxy. Each method writes the interface token and its arguments, transacts
 * with a fixed request code, reads a string reply and recycles the reply parcel.
 */
package com.google.android.gms.internal.skipjack;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Proxy for calls to the remote IAdShieldClient interface. */
public final class zzd extends zza implements zzf {

  @Override
  public final String zzc(IObjectWrapper context, byte[] bytes) throws RemoteException {
    Parcel data = zza();
    // Arguments must be written in the order the remote side reads them: wrapped context, then
    // bytes.
    zzc.zza(data, context);
    data.writeByteArray(bytes);
    Parcel parcel = zzb(12, data);
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  @Override
  public final String zzd() throws RemoteException {
    Parcel data = zza();
    Parcel parcel = zzb(1, data);
    String result = parcel.readString();
    parcel.recycle();
    return result;
  }

  public zzd(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
