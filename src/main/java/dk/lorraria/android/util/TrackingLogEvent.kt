/*
 * A single tracking event held as a value, with its extra parameters carried in an Android Bundle.
 */
package dk.lorraria.android.util

import android.os.Bundle

data class TrackingLogEvent(
    val time: String,
    val type: String,
    val category: String,
    val action: String,
    val label: String,
    val systemEvent: Boolean,
    val params: Bundle
)
