package com.google.android.gms.internal.skipjack;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for the binder proxies in this package.
 */
public class zza implements IInterface {
    public final IBinder b;
    public final String c;

    /**
     * Obtains a new parcel to write data into.
     *
     * @return a Parcel, initialized for sending a request.
     */
    public final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        // The interface token must come first; the remote side checks it against descriptor c
        // before reading arguments.
        obtain.writeInterfaceToken(c);
        return obtain;
    }

    /**
     * Perform the "transact" operation on the binder.
     *
     * @param requestCode the code passed to binder.transact
     * @param data        the parcel containing input data. This parcel will be recycled.
     * @return the reply parcel returned by transact.
     */
    public final Parcel zzb(int requestCode, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking call that waits for the reply.
            this.b.transact(requestCode, data, obtain, 0);
            // Rethrows an exception written by the remote side. The reply is then recycled in the
            // catch below, so it is never leaked.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so callers must not touch it after this call. The
            // returned reply belongs to the caller, who must recycle it.
            data.recycle();
        }
    }

    public zza(IBinder binder, String descriptor) {
        this.b = binder;
        this.c = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.b;
    }
}
