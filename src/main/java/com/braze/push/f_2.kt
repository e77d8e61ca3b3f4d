/*
 * Builds a message that embeds the unhandled intent, printing null when no intent is given.
 */
package com.braze.push

import android.content.Intent

class f_2(val g: Intent?) :
    () -> String {
    override fun invoke(): String {
        return "Push action is null. Not handling intent: $g"
    }
}
