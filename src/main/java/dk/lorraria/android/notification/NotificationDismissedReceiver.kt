/*
 * Reports a dismissed notification's id, read from the broadcast extras, to the injected
 * notification manager.
 */
package dk.lorraria.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import dk.lorraria.android.services.DbaNotificationManager
import javax.inject.Inject

class NotificationDismissedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationManager: DbaNotificationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first, since the lateinit manager throws if read before injection.
        AndroidInjection.inject(this, context)
        // Null without intent or extras; Bundle.getInt gives 0 when the key is missing.
        val notificationId = intent?.extras?.getInt("dk.lorraria.android.notificationId")
        notificationManager.notificationDismissed(notificationId, true)
    }
}
