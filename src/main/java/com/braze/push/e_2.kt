/*
 * Builds a message that embeds the received intent, printing null when no intent is given.
 */
package com.braze.push

import android.content.Intent

class e_2(val g: Intent?) :
    () -> String {
    override fun invoke(): String {
        return "Received broadcast message. Message: $g"
    }
}
