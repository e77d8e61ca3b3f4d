/*
 * Once the permission result arrives, control is handed to the fragment's askForPostNotifications
 * extension.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.srp.SearchResultPageFragment

class NotificationPermissionCallback(val fragment: SearchResultPageFragment) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        fragment.askForPostNotifications()
    }
}
