/*
 * Builds, on each call, a message naming the action string and the intent; a null value for either
 * is printed as null in the text.
 */
package com.braze.push

import android.content.Intent

class d_2(val g: String?, val h: Intent?) :
    () -> String {
    override fun invoke(): String {
        return "Caught exception while performing the push notification handling work. " +
            "Action: $g Intent: $h"
    }
}
