/*
 * Either runs a wrapped command and then lets a TransactionExecutor schedule its next task, or
 * delivers a cache removal notification to its listener.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.room

import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification

public class CommandExecuteTask(
        val kind: Int, val command: Any,
        val context: Any
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> with(command as Runnable) {
                // Because of the finally block, the executor's queue keeps moving even when the
                // command throws; the exception still propagates afterwards.
                try {
                    run()
                } finally {
                    (context as TransactionExecutor).scheduleNext()
                }
            }
            else -> (command as RemovalListener<Any, Any>).onRemoval(context as RemovalNotification<Any, Any>)
        }
    }
}
