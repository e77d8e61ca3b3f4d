/*
 * Loads the remote creator class named in the constructor through Play Services dynamic loading.
 * It uses that creator to obtain the ad shield client binder, which zze turns into a local object
 * or a proxy.
 */
package com.google.android.gms.internal.skipjack;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

public final class zzk extends RemoteCreator {
    public static final zzk c = new zzk();

    private zzk() {
        super("com.google.android.gms.ads.adshield.AdShieldCreatorImpl");
    }

    /**
     * Creates the remote ad shield client; any remote failure is reported as Play Services
     * being unavailable.
     */
    public static zzf zza(String sdkVersion, Context context, boolean flag) throws GooglePlayServicesNotAvailableException {
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
        try {
            // getRemoteCreatorInstance returns the object built by getRemoteCreator below, so the
            // cast to zzi holds; the sdkVersion and flag arguments are not used.
            return zze.zza(((zzi) c.getRemoteCreatorInstance(context)).zzc("afsn-sdk-android-4.0.1", wrappedContext));
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            // Binder failures and creator-loading failures surface as the same exception with
            // status 9, which a_2 catches and logs.
            throw new GooglePlayServicesNotAvailableException(9);
        }
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        // Wraps the creator binder as a local zzi or a zzg proxy.
        return zzh.zza(iBinder);
    }
}
