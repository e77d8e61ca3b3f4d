package com.oblera.pulse.android.unicorn.domain.usecase

/**
 * The inspector's notification settings, kept across app starts. stickyNotificationType holds a
 * StickyNotificationEnum name.
 */
interface PulseUnicornPersistentStorageProvider {
    var stickyNotificationEnabled: Boolean
    var stickyNotificationType: String
    var popUpNotificationEnabled: Boolean
    var informAboutFailedEvents: Boolean
    var informAboutInvalidEvents: Boolean
}
