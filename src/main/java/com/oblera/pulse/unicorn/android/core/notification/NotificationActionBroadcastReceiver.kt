/*
 * Handles the notification's clear-all-events broadcast by clearing the events held in
 * PulseUnicorn's shared storage.
 */
package com.oblera.pulse.unicorn.android.core.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblera.pulse.unicorn.android.PulseUnicorn

internal class NotificationActionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a null action, or any action other than CLEAR_EVENTS_ACTION is ignored.
        intent?.action?.let {
            when (it) {
                CLEAR_EVENTS_ACTION -> clearEvents()
            }
        }
    }

    private fun clearEvents() {
        PulseUnicorn.pulseUnicornStorage.clearEvents()
    }

    companion object {
        internal const val CLEAR_EVENTS_ACTION = "clearEvents"
    }
}
