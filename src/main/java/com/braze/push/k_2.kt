package com.braze.push

/**
 * A stateless function object that returns a fixed message saying push notifications are disabled
 * and nothing is shown.
 */
object k_2 : () -> String {
    override fun invoke(): String {
        return "Push notifications are not enabled. Cannot display push notification."
    }
}
