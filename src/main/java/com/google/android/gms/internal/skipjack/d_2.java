package com.google.android.gms.internal.skipjack;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A {@link ThreadPoolExecutor} that provides a pause feature.
 *
 * <p>It starts paused. While paused, worker threads wait before running each task until the
 * pause is lifted and {@link #d} is signalled.
 */
public final class d_2 extends ThreadPoolExecutor {
    /**
     * True while paused. It is read and written only while holding lock c. It starts true, so no
     * task runs until a resume clears it and signals d.
     */
    public boolean b = true;
    public final ReentrantLock c = new ReentrantLock();
    public final Condition d = c.newCondition();

    public d_2(TimeUnit keepAliveTimeUnit, PriorityBlockingQueue workQueue) {
        // The pool has three fixed threads. Core equals maximum, so the keep-alive of 10 units
        // never removes a thread.
        super(3, 3, 10L, keepAliveTimeUnit, workQueue);
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable task) {
        super.beforeExecute(thread, task);
        ReentrantLock lock = this.c;
        lock.lock();
        try {
            // The loop re-checks the flag because await can return spuriously, or the executor can
            // be paused again before this thread wakes.
            while (b) {
                d.await();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status rather than dropping it. The task still runs
            // afterwards, even if the pause was not lifted.
            thread.interrupt();
        } finally {
            lock.unlock();
        }
    }
}
