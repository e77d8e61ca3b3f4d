/*
 * Toggles the pause flag of the monitor's request executor (d_2) on each connectivity broadcast.
 * With no active or connected network it sets the flag so worker threads block before each task;
 * otherwise it clears the flag and wakes the waiting workers.
 */
package com.google.android.gms.internal.skipjack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Pauses the request executor while there is no network connection and resumes it once
 * connected.
 */
@VisibleForTesting
public final class e_2 extends BroadcastReceiver {
    public final zzw a;

    public e_2(zzw monitor) {
        this.a = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzw monitor = this.a;
        // Without a connectivity manager the broadcast is ignored and the executor keeps its
        // current state.
        if (monitor.a != null) {
            NetworkInfo activeNetworkInfo = monitor.a.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                d_2 executor = monitor.b;
                ReentrantLock lock = executor.c;
                lock.lock();
                try {
                    executor.b = true;
                    return;
                } finally {
                    lock.unlock();
                }
            }
            d_2 executor = monitor.b;
            ReentrantLock lock = executor.c;
            lock.lock();
            try {
                executor.b = false;
                // signalAll wakes every worker waiting in beforeExecute; clearing the flag alone
                // would leave them waiting.
                executor.d.signalAll();
            } finally {
                lock.unlock();
            }
        }
    }
}
