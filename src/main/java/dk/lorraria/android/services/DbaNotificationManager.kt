/*
 * Declares init, a check that notifications are enabled, posting a notification by id with an
 * image and a PendingIntent, and reporting its dismissal.
 */
package dk.lorraria.android.services

import android.app.PendingIntent

interface DbaNotificationManager {

    fun init()

    fun areNotificationsEnabled(): Boolean

    fun showNotification(title: String, message: String, imageUrl: String, notificationId: Int, pendingIntent: PendingIntent)

    fun notificationDismissed(notificationId: Int?, cancelledByUser: Boolean)
}
