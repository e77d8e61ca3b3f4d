/*
 * Stores each notification setting under its own key in one private preferences file, reading the
 * value on every get and writing it on every set. Writes use apply, so they return at once and
 * reach disk in the background. Later reads in the same process already see the new value.
 */
package com.oblera.pulse.unicorn.android.storage

import android.content.Context
import com.oblera.pulse.android.unicorn.domain.model.StickyNotificationEnum
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornPersistentStorageProvider

/**
 * Keeps the notification settings in shared preferences. Until something is stored, every
 * notification is on and the sticky notification is the detailed one.
 */
internal class PulseUnicornPersistentStorageService(context: Context) : PulseUnicornPersistentStorageProvider {

    /**
     * MODE_PRIVATE makes the file readable only by this app.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override var stickyNotificationEnabled: Boolean
        get() = preferences.getBoolean(STICKY_NOTIFICATION_ENABLED, true)
        set(value) = preferences.edit().putBoolean(STICKY_NOTIFICATION_ENABLED, value).apply()

    /**
     * Returns any stored string as it is, even one that names no StickyNotificationEnum value;
     * only a missing entry gives the DETAILED_NOTIFICATION name.
     */
    override var stickyNotificationType: String
        get() = preferences.getString(STICKY_NOTIFICATION_TYPE, null)
            ?: StickyNotificationEnum.DETAILED_NOTIFICATION.name
        set(value) = preferences.edit().putString(STICKY_NOTIFICATION_TYPE, value).apply()

    override var popUpNotificationEnabled: Boolean
        get() = preferences.getBoolean(POP_UP_NOTIFICATION_ENABLED, true)
        set(value) = preferences.edit().putBoolean(POP_UP_NOTIFICATION_ENABLED, value).apply()

    override var informAboutFailedEvents: Boolean
        get() = preferences.getBoolean(INFORM_ABOUT_FAILED_EVENTS, true)
        set(value) = preferences.edit().putBoolean(INFORM_ABOUT_FAILED_EVENTS, value).apply()

    override var informAboutInvalidEvents: Boolean
        get() = preferences.getBoolean(INFORM_ABOUT_INVALID_EVENTS, true)
        set(value) = preferences.edit().putBoolean(INFORM_ABOUT_INVALID_EVENTS, value).apply()

    /**
     * Renaming a key loses the value stored under the old one, which then reads as its default.
     */
    companion object {
        private const val PREFERENCES = "PULSE_UNICORN_PREFERENCES"
        private const val STICKY_NOTIFICATION_ENABLED = "STICKY_NOTIFICATION_ENABLED"
        private const val STICKY_NOTIFICATION_TYPE = "STICKY_NOTIFICATION_TYPE"
        private const val POP_UP_NOTIFICATION_ENABLED = "POP_UP_NOTIFICATION_ENABLED"
        private const val INFORM_ABOUT_FAILED_EVENTS = "INFORM_ABOUT_FAILED_EVENTS"
        private const val INFORM_ABOUT_INVALID_EVENTS = "INFORM_ABOUT_INVALID_EVENTS"
    }
}
