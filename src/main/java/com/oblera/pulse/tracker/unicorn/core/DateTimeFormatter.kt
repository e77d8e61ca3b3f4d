/*
 * Contract for turning a timestamp string into text for display.
 */
package com.oblera.pulse.tracker.unicorn.core

internal interface DateTimeFormatter {
    fun format(timestamp: String): String
}
