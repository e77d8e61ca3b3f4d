package dk.lorraria.android.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Upper bound, in seconds, for both latch waits below.
 */
private const val DEFAULT_TIMEOUT_SECONDS = 60

/*
 * Helpers for creating signals for use in conjunction with "await"
 */

/**
 * Create a signal which is released when "signal" is called.
 * Wait for the signal by calling "await".
 * 
 * Note: use only once!
 */
fun newLatchSignal(timeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS): Signal {
    return object : Signal {
        /**
         * Count of one, so the first signal releases every waiter and later calls change nothing.
         */
        val latch = CountDownLatch(1)

        override fun signal() {
            latch.countDown()
        }

        override fun await() {
            try {
                // Returns after the timeout even if never signalled; the boolean outcome is
                // ignored.
                latch.await(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // Interrupted while waiting; continue
            }
        }
    }
}

/**
 * Create a signal which is released when "signalWithValue" is called.
 * Wait for the signal by calling "awaitValue".
 * The value given in the signal call will be the result of the await call.
 *
 * Note: use only once!
 */
fun <T> newLatchValueSignal(timeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS): ValueSignal<T> {
    return object : ValueSignal<T> {
        val latch = CountDownLatch(1)
        var value: T? = null

        override fun signalWithValue(value: T) {
            // Value is stored before countDown, so a released waiter reads it.
            this.value = value
            latch.countDown()
        }

        @Suppress("UNCHECKED_CAST")
        override fun awaitValue(): T {
            try {
                latch.await(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // Interrupted while waiting; continue
            }
            // After a timeout the value is still null and is returned through this unchecked cast.
            return value as T
        }

    }
}

/**
 * Create a signal which is handled synchronously in the run loop.
 * This should only be used by a Thread already running in the run loop.
 */
fun <T> newRunLoopValueSignal(): ValueSignal<T> {
    return object : ValueSignal<T> {
        var value: T? = null
        var valueAvailable = false

        override fun signalWithValue(value: T) {
            // Only the first value is kept; later signals are ignored.
            if (!valueAvailable) {
                this.value = value;
                valueAvailable = true;
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun awaitValue(): T {
            val loopMsg: Method
            val msgTarget: Field
            val mainQueue: MessageQueue
            try {
                // Hidden members are reached by reflection; any lookup failure becomes a
                // RuntimeException.
                loopMsg = MessageQueue::class.java.getDeclaredMethod("next")
                loopMsg.isAccessible = true

                msgTarget = Message::class.java.getDeclaredField("target")
                msgTarget.isAccessible = true

                val getQueue: Method = Looper::class.java.getDeclaredMethod("getQueue")
                getQueue.isAccessible = true
                // Always the main looper's queue, whatever thread calls this.
                mainQueue = getQueue.invoke(Looper.getMainLooper()) as MessageQueue
            } catch (e: SecurityException) {
                throw RuntimeException("Reflection failed", e)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Reflection failed", e)
            } catch (e: NoSuchFieldException) {
                throw RuntimeException("Reflection failed", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Reflection failed", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Reflection failed", e)
            }

            // Pumps main-queue messages until some handler supplies the value.
            while (!valueAvailable) {
                // Run events from the run loop until the value becomes available.

                try {
                    // Each message goes to its target handler in order; any exception, including a
                    // handler's own, is wrapped and rethrown, ending the wait.
                    val msg = loopMsg.invoke(mainQueue) as Message
                    val target = msgTarget.get(msg) as Handler
                    target.dispatchMessage(msg)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }

            }

            return value as T
        }

    }
}
