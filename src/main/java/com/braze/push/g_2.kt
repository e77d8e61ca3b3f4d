/*
 * A stateless function object that returns a fixed message about ignoring a message not sent from
 * Braze.
 */
package com.braze.push

object g_2 : () -> String {
    override fun invoke(): String {
        return "Received a message not sent from Braze. Ignoring the message."
    }
}
