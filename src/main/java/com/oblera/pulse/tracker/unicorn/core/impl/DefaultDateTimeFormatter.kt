/*
 * Formats an epoch-millisecond string as hours, minutes, seconds and milliseconds in the device's
 * default time zone.
 */
package com.oblera.pulse.tracker.unicorn.core.impl

import com.oblera.pulse.tracker.unicorn.core.DateTimeFormatter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal class DefaultDateTimeFormatter : DateTimeFormatter {

    private val formatter = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss.SSS")

    override fun format(timestamp: String): String {
        // For "1500" with a UTC default zone, the result is "00:00:01.500".
        val ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp.toLong()), ZoneId.systemDefault())
        return formatter.format(ldt)
    }
}
