/*
 * Exposes the notification settings as properties backed by persistent storage, so the view model
 * keeps no copy of its own. Each getter reads the stored value on every access. Each setter writes
 * the value and then tells the notification service that the settings changed.
 */
package com.oblera.pulse.unicorn.android.viewmodel

import androidx.lifecycle.ViewModel
import com.oblera.pulse.android.unicorn.domain.model.StickyNotificationEnum
import com.oblera.pulse.unicorn.android.PulseUnicorn

class ViewModelSettings : ViewModel() {

    private val persistentStorageService = PulseUnicorn.unicornPersistentStorageModule.persistentStorageProvider
    private val notificationUpdaterService = PulseUnicorn.unicornNotificationService

    /**
     * Storage is written before onNotificationSettingsChanged is called, so any read of this
     * setting during that callback already returns the new value. The other setters keep the same
     * order.
     */
    var stickyNotificationEnabled: Boolean
        set(enabled) {
            persistentStorageService.stickyNotificationEnabled = enabled
            notificationUpdaterService.onNotificationSettingsChanged()
        }
        get() {
            return persistentStorageService.stickyNotificationEnabled
        }

    var popUpNotificationEnabled: Boolean
        set(enabled) {
            persistentStorageService.popUpNotificationEnabled = enabled
            notificationUpdaterService.onNotificationSettingsChanged()
        }
        get() {
            return persistentStorageService.popUpNotificationEnabled
        }

    /**
     * The type is stored as the enum constant's name and parsed back with valueOf. A stored string
     * that matches no constant makes the getter throw IllegalArgumentException.
     */
    var stickyNotificationType: StickyNotificationEnum
        set(type) {
            persistentStorageService.stickyNotificationType = type.name
            notificationUpdaterService.onNotificationSettingsChanged()
        }
        get() {
            return StickyNotificationEnum.valueOf(persistentStorageService.stickyNotificationType)
        }

    var informAboutInvalidEvents: Boolean
        set(inform) {
            persistentStorageService.informAboutInvalidEvents = inform
            notificationUpdaterService.onNotificationSettingsChanged()
        }
        get() {
            return persistentStorageService.informAboutInvalidEvents
        }

    var informAboutFailedEvents: Boolean
        set(inform) {
            persistentStorageService.informAboutFailedEvents = inform
            notificationUpdaterService.onNotificationSettingsChanged()
        }
        get() {
            return persistentStorageService.informAboutFailedEvents
        }
}
