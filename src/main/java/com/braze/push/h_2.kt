/*
 * Builds a message that embeds the intent which failed to parse, printing null when it is absent.
 */
package com.braze.push

import android.content.Intent

class h_2(val g: Intent?) :
    () -> String {
    override fun invoke(): String {
        return "Unable to parse FCM message. Intent: $g"
    }
}
