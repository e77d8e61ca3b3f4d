/*
 * Runnable for kind 0 reports BEGIN DEFERRED TRANSACTION, with no arguments, to the database query
 * callback; any other kind takes the else branch.
 */
package androidx.room

import com.google.android.exoplayer2.source.k_2

public class BeginDeferredTransactionTask(
        val target: Any, val kind: Int
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (target as QueryInterceptorDatabase).queryCallback.onQuery("BEGIN DEFERRED TRANSACTION", emptyList())
            else -> (target as k_2).e()
        }
    }
}
