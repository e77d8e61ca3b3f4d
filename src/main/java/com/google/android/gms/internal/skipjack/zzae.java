package com.google.android.gms.internal.skipjack;

import android.content.Context;

import com.google.android.gms.internal.ads.rb_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

/**
 * Process-wide singleton that owns a single worker thread; the thread first creates the
 * {@link zzj} client and then runs submitted requests.
 */
public final class zzae {
    public final Context a;
    public final Future<?> d;
    public final ExecutorService b;
    public zzj c;
    /**
     * Guarded by lock f; read and written only inside zzc.
     */
    @GuardedBy("lock")
    public static zzae e;

    public static final Object f = new Object();

    public zzae(Context context) {
        this.a = context;
        b =
                Executors.newSingleThreadExecutor(
                );
        new zzad();
        // Submitted first to the single thread, so creating the client always finishes before any
        // request passed to zzf starts.
        d = b.submit(new a_2(this, context));
    }

    /**
     * Returns the singleton {@link zzae} instance.
     */
    public static zzae zzc(Context context) {
        zzae manager;
        Object lock = f;
        synchronized (lock) {
            if (e == null) {
                // Uses the application context so that no Activity is held for the life of the
                // process. Contexts passed on later calls are ignored once e exists.
                e = new zzae(context.getApplicationContext());
            }
            manager = e;
        }
        return manager;
    }

    /**
     * Submits a request to be executed asynchronously on the worker thread.
     *
     * @param request the request to be submitted
     * @param config  the configuration passed along with the request
     */
    public final void zzf(zzr request, zzt config) {
        // Runs after the client task, in submission order. If creating the client failed, c is
        // still null when this runs.
        b.execute(
                new rb_2(this, request, config, 1));
    }
}
