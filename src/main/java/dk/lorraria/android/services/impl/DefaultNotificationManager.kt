/*
 * Builds and posts the app's grouped notifications and tracks how many are still showing. init
 * records whether notifications are enabled and, from API 26, registers a transactional and a
 * marketing channel. showNotification refreshes a group summary with ID 0, builds the child
 * notification, and either posts it at once or hands it to a main-thread callback when an image
 * URL is given. postNotification and notificationDismissed share activeCount: each post raises it,
 * each dismiss or click lowers it, and reaching zero cancels every notification, summary included.
 */
package dk.lorraria.android.services.impl

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dk.lorraria.android.R
import dk.lorraria.android.notification.NotificationDismissedReceiver
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.ImageLoaderService
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.EcgTracker
import callbacks.BrowserFallbackCallback

/**
 * Manages notifications associated with the App.
 */
class DefaultNotificationManager(
    private val context: Context,
    val imageLoaderService: ImageLoaderService,
    private val persistentDataLayerStore: EcgPersistentDataLayerStore
) : DbaNotificationManager {

    companion object {

        /**
         * Creates an Android channel used for notifications.
         */
        @TargetApi(26)
        fun createChannel(
            name: String,
            description: String,
            channelId: String
        ): NotificationChannel {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, name, importance)
            notificationChannel.description = description
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.setShowBadge(true)
            notificationChannel.setBypassDnd(true)
            // Pattern values alternate off and on durations in milliseconds: wait 100 ms, then
            // vibrate for 200 ms.
            notificationChannel.vibrationPattern = longArrayOf(100, 200)
            return notificationChannel
        }
    }

    /**
     * Notifications passed to postNotification minus those reported dismissed or clicked; it lives
     * only in this instance, so it starts at 0 whenever the manager is created.
     */
    private var activeCount = 0
    private val transactionalChannelId: String = "DbaTransactionalChannel"
    private val marketingChannelId: String = "DbaMarketingChannel"
    /**
     * Shared by the summary and every child, so the system bundles them under the one summary.
     */
    private val groupKey: String = "dk.lorraria.android.notification"

    /**
     * Raises the count before the permission check, then posts under notificationId, replacing any
     * earlier notification with that ID. In the condition && binds tighter than ||, so it posts
     * below API 33 when notifications are enabled, or at any level when POST_NOTIFICATIONS is
     * granted: API 30 with notifications on posts, API 34 without the grant does not.
     */
    fun postNotification(notificationId: Int, builder: NotificationCompat.Builder) {
        activeCount++

        if (Build.VERSION.SDK_INT < 33 && areNotificationsEnabled() || (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        }
    }

    override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @SuppressLint("NewApi")
    override fun init() {
        // Reads the system-level enabled state afresh on every init call and stores it.
        persistentDataLayerStore.persistPushEnabled(
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(
                createChannel(
                    context.getString(R.string.dba_channel_name),
                    context.getString(R.string.dba_channel_description),
                    transactionalChannelId
                )
            )

            notificationManager?.createNotificationChannel(
                createChannel(
                    context.getString(R.string.dba_marketing_channel_name),
                    context.getString(R.string.dba_marketing_channel_description),
                    marketingChannelId
                )
            )
        }
    }

    /**
     * Lowers the count and logs a Push event, NotificationDismissed when cancelledByUser is true
     * and NotificationClicked otherwise.
     */
    override fun notificationDismissed(notificationId: Int?, cancelledByUser: Boolean) {
        activeCount--

        var action = "NotificationDismissed"
        if (!cancelledByUser) {
            action = "NotificationClicked"
        }

        EcgTracker.trackUserEvent(
            "Push",
            action
        )

        // If this is the last notification, clear everything including the group summary.
        if (activeCount == 0) {
            NotificationManagerCompat.from(context).cancelAll()
        }
    }

    override fun showNotification(
        title: String,
        message: String,
        imageUrl: String,
        notificationId: Int,
        pendingIntent: PendingIntent
    ) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Ringer mode 0 is AudioManager.RINGER_MODE_SILENT; vibrate mode does not count as silent,
        // so the child still gets the default sound there.
        val isSilentMode = 0 == audioManager.ringerMode

        // Call NotificationManagerCompat.notify for the group
        // We need to update the "summary" notification. If this is the first notification posted, then
        // it will be created here.
        if (Build.VERSION.SDK_INT < 33 && areNotificationsEnabled() || (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
            // The summary shows only the app name; notifying ID 0 on every call updates the one
            // summary instead of adding another.
            val summaryBuilder = NotificationCompat.Builder(context, transactionalChannelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup(groupKey)
            NotificationManagerCompat.from(context).notify(0, summaryBuilder.build())
        }


        // Swiping the child away fires the dismiss intent carrying this notificationId, and
        // GROUP_ALERT_SUMMARY makes the group alert through the summary rather than through each
        // child.
        val dbaNotificationBuilder = NotificationCompat.Builder(context, transactionalChannelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
            )
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(getNotificationDismissIntent(notificationId))
            .setGroup(groupKey)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
        if (!isSilentMode) {
            dbaNotificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        if (imageUrl.isNotEmpty()) {
            // The image is loaded first; the notification is posted once it has loaded or failed.
            val threadHandler = Handler(Looper.getMainLooper())
            // The callback gets this manager, the URL, the builder and the ID, and runs on the
            // main looper.
            threadHandler.post(
                BrowserFallbackCallback(
                    this,
                    imageUrl,
                    dbaNotificationBuilder,
                    notificationId
                )
            )
        } else {
            postNotification(notificationId, dbaNotificationBuilder)
        }
    }

    /**
     * Using notificationId as the request code keeps one PendingIntent per notification; extras do
     * not count when PendingIntents are matched, so with a shared request code IDs 5 and 7 would
     * resolve to one intent carrying one extra. FLAG_ONE_SHOT lets it fire once, and
     * FLAG_IMMUTABLE is required from API 31.
     */
    private fun getNotificationDismissIntent(notificationId: Int): PendingIntent {
        val intent =
            Intent(context, NotificationDismissedReceiver::class.java).apply {
                putExtra(
                    "dk.lorraria.android.notificationId",
                    notificationId
                )
            }
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
