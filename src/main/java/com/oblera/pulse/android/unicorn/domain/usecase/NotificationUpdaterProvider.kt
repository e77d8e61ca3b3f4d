/*
 * Refreshes the inspector notifications after settings change and sets their per-status event
 * counts.
 */
package com.oblera.pulse.android.unicorn.domain.usecase

interface NotificationUpdaterProvider {
    fun onNotificationSettingsChanged()

    fun updateNotificationCounters(validEventCount: Int, invalidEventCount: Int, errorEventCount: Int)
}
