/*
 * Fires a one-shot permission request event when notifications are disabled and the implementer's
 * prerequisite check allows asking; implementers provide the live data and manager.
 */
package dk.lorraria.android.notification

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.services.DbaNotificationManager

interface CanHandleNotificationPermission {

    fun shouldRequestNotificationPermission() {
        if (!notificationManager.areNotificationsEnabled() && prerequisitesForAskingAboutNotificationPermission()) {
            requestNotificationPermission.execute()
        }
    }
    /**
     * Defaults to true, so only the disabled-notifications check matters unless overridden.
     */
    fun prerequisitesForAskingAboutNotificationPermission(): Boolean = true

    val requestNotificationPermission: MutableLiveData<Event<Boolean>>
    val notificationManager: DbaNotificationManager
}
