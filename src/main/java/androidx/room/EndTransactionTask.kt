/*
 * For kind 0, reports END TRANSACTION with no arguments to the database query callback; any other
 * kind resets an Engine's environment id.
 */
package androidx.room

import com.oblera.pulse.tracker.internal.Engine

public class EndTransactionTask(
        val target: Any, val kind: Int
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (target as QueryInterceptorDatabase).queryCallback.onQuery("END TRANSACTION", emptyList())
            else -> (target as Engine).resetEnvironmentIdInternal()
        }
    }
}
