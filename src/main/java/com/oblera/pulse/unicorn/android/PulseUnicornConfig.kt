/*
 * Optional init settings. Every notification kind is on by default, with the detailed sticky
 * notification, and NotificationUpdaterService receives the whole config, custom channel IDs
 * included.
 */
package com.oblera.pulse.unicorn.android

import com.oblera.pulse.android.unicorn.domain.model.StickyNotificationEnum

/**
 * Notification settings given to PulseUnicorn.init; they replace the stored ones.
 */
data class PulseUnicornConfig(
    val enableStickyNotification: Boolean = true,
    val stickyNotificationType: StickyNotificationEnum = StickyNotificationEnum.DETAILED_NOTIFICATION,
    val enablePopupNotification: Boolean = true,
    val enableFailedEventNotification: Boolean = true,
    val enableInvalidEventNotification: Boolean = true,
    val notificationChannelIdConfig: NotificationChannelIdConfig? = null,
) {
    /**
     * All three channel IDs are required together, as none of them has a default value.
     */
    data class NotificationChannelIdConfig(
        val stickyNotificationChannelId: String,
        val failedPopUpNotificationChannelId: String,
        val invalidPopUpNotificationChannelId: String,
    )
}
