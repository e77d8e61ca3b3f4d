package com.braze.push

/**
 * A stateless function object that returns a fixed message about skipping a non-Braze push
 * message.
 */
object j_2 : () -> String {
    override fun invoke(): String {
        return "Not handling non-Braze push message."
    }
}
