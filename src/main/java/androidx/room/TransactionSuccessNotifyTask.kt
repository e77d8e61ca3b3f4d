/*
 * For kind 0, reports TRANSACTION SUCCESSFUL with no arguments to the database query callback; any
 * other kind passes the target to a static FirebaseMessaging method.
 */
package androidx.room

import com.google.firebase.messaging.FirebaseMessaging

public class TransactionSuccessNotifyTask(
        val target: Any, val kind: Int
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (target as QueryInterceptorDatabase).queryCallback.onQuery("TRANSACTION SUCCESSFUL", emptyList())
            else -> FirebaseMessaging.b(target as FirebaseMessaging)
        }
    }
}
