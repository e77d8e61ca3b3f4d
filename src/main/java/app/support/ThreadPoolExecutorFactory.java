/*
 * Builds fixed-size executor services for the zaq interface. The two shortcut methods call zac
 * with set thread counts, and zac creates the pool.
 */
package app.support;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.base.zaq;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolExecutorFactory implements zaq
{
	@Override
	@NonNull
	public ExecutorService zaa(@NonNull ThreadFactory factory, int maxThreads)
	{
		// Always gives one thread with the caller's factory; maxThreads is not read.
		return zac(1, factory, 1);
	}

	@Override
	@NonNull
	public ExecutorService zab(int initialThreads, int maxThreads)
	{
		// Always gives four threads with the default factory; neither argument is read.
		return zac(4, Executors.defaultThreadFactory(), 2);
	}

	@Override
	@NonNull
	public ExecutorService zac(int maxThreads, @NonNull ThreadFactory factory, int tag)
	{
		// Core and maximum sizes are equal and the queue has no bound, so the pool never grows
		// past maxThreads and extra tasks wait in the queue.
		final ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(
			maxThreads, maxThreads,
			60, TimeUnit.SECONDS,
			new LinkedBlockingQueue<>(),
			factory
		);

		// Lets core threads end after 60 idle seconds too, so an unused pool ends up holding no
		// threads.
		poolExecutor.allowCoreThreadTimeOut(true);
		// The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
		// reconfigure the pool.
		return Executors.unconfigurableExecutorService(poolExecutor);
	}
}
