// Stand-in for the Pulse tracker SDK's helpers (see PulseTracker.kt): date and user id formats.
package com.oblera.pulse.tracker

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Helpers {
    /**
     * ISO 8601 with the zone offset, e.g. 2024-05-01T12:30:00.000+02:00.
     */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(date)

    /**
     * The id of a user of a domain, e.g. "example.com:user:42".
     */
    @JvmStatic
    fun formatUserId(domain: String, userId: String): String = "$domain:user:$userId"
}
