/*
 * Keeps the sticky status notification and the failed and invalid event pop-ups in line with the
 * stored settings and the event counts. Construction and onNotificationSettingsChanged both run
 * init. It copies any PulseUnicornConfig into persistent storage and may swap in configured
 * channel ids. It then builds the three RemoteViews layouts, wires their buttons, posts or cancels
 * the sticky notification and creates the pop-up channels. In detailed mode,
 * updateNotificationCounters rebuilds the layouts with the new counts and reposts the sticky
 * notification. It then compares the counts with failedCount and invalidCount to decide on
 * pop-ups.
 */
package com.oblera.pulse.unicorn.android.core.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.oblera.pulse.android.unicorn.domain.model.StickyNotificationEnum
import com.oblera.pulse.android.unicorn.domain.usecase.NotificationUpdaterProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornPersistentStorageProvider
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.PulseUnicornConfig
import com.oblera.pulse.unicorn.android.ui.ActivityUnicorn

/**
 * All work starts in the constructor, so creating an instance already posts or cancels the sticky
 * notification.
 */
internal class NotificationUpdaterService(
    var context: Context,
    var persistentStorageService: PulseUnicornPersistentStorageProvider,
    var pulseUnicornConfig: PulseUnicornConfig?,
) : NotificationUpdaterProvider {

    /**
     * Assigned by initNotificationManager, by each channel creator and by the sticky-off branch,
     * each time from the same system service; the posting paths use NotificationManagerCompat
     * instead.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * The collapsed and expanded views back the detailed sticky notification and the simple view
     * backs the simple one; setupRemoveViews replaces all three on each call.
     */
    private lateinit var notificationLayoutCollapsed: RemoteViews
    private lateinit var notificationLayoutExpanded: RemoteViews
    private lateinit var notificationLayoutSimple: RemoteViews

    /**
     * Channel ids start as the companion constants and are overwritten only when the config
     * carries a notificationChannelIdConfig.
     */
    private lateinit var stickyNotificationChannelId: String
    private lateinit var failedPopUpNotificationChannelId: String
    private lateinit var invalidPopUpNotificationChannelId: String

    /**
     * Holds the last sticky notification built; each post replaces it.
     */
    private lateinit var notification: Notification

    /**
     * The last failed and invalid counts passed in, kept only to compare with the next update when
     * deciding on a pop-up; both start at 0.
     */
    private var failedCount = 0
    private var invalidCount = 0

    /**
     * The lateinit ids must hold their defaults before init() runs, because
     * preSetupNotificationConfig may replace them and the channel creators read them.
     */
    init {
        stickyNotificationChannelId = STICKY_NOTIFICATION_ID
        failedPopUpNotificationChannelId = FAILED_NOTIFICATION_ID
        invalidPopUpNotificationChannelId = INVALID_NOTIFICATION_ID
        init()
    }

    @SuppressLint("WrongConstant")
    private fun createFailedNotificationChannel() {
        // Channels exist only from API 26; on older versions nothing is created here and the
        // builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the failed-event pop-up appear as a heads-up, and
            // setSound(null, null) keeps it silent.
            val channel = NotificationChannel(
                failedPopUpNotificationChannelId,
                "Pulse Unicorn failed events",
                NotificationManagerCompat.IMPORTANCE_HIGH
            ).apply {
                setSound(null, null)
            }

            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
    }

    @SuppressLint("WrongConstant")
    private fun createInvalidNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same setup as the failed channel, under the invalid-event id and name.
            val channel = NotificationChannel(
                invalidPopUpNotificationChannelId,
                "Pulse Unicorn invalid events",
                NotificationManagerCompat.IMPORTANCE_HIGH
            ).apply {
                setSound(null, null)
            }

            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance and no badge keep the sticky status notification quiet and out of the
            // launcher badge count.
            val channel = NotificationChannel(
                stickyNotificationChannelId,
                "Pulse Unicorn",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
                setSound(null, null)
            }

            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // For an id that already exists, Android only updates the name and description, so
            // repeating this before each post keeps the first importance and sound.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Opens ActivityUnicorn as a launcher-style entry; NEW_TASK is needed because the start comes
     * from outside an activity, and SINGLE_TOP reuses an instance already on top.
     */
    private fun getUnicornPendingIntent(): PendingIntent {
        val actionIntent = Intent(context, ActivityUnicorn::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same PendingIntent,
        // updated to this intent, so the sticky and pop-up notifications share one.
        return PendingIntent.getActivity(
            context,
            0,
            actionIntent,
            flags
        )
    }

    /**
     * Order matters: the config goes first so the storage flags and channel ids are final, then
     * the views, then the buttons on those views, then the sticky post, which reads the flags; the
     * pop-up channels are needed only by later counter updates.
     */
    private fun init() {
        preSetupNotificationConfig(pulseUnicornConfig)
        initNotificationManager()

        setupRemoveViews()
        setupClearEventsButton()
        setupOpenPulseUnicornButton()
        showStickyNotification()

        createInvalidNotificationChannel()
        createFailedNotificationChannel()
    }

    private fun initNotificationManager() {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * With a null config, the stored settings and the default channel ids stay as they are. The
     * sticky type is stored as the enum name, which showStickyNotification parses back with
     * valueOf.
     */
    private fun preSetupNotificationConfig(pulseUnicornConfig: PulseUnicornConfig?) {
        if (pulseUnicornConfig != null) {
            persistentStorageService.stickyNotificationEnabled = pulseUnicornConfig.enableStickyNotification
            persistentStorageService.stickyNotificationType = pulseUnicornConfig.stickyNotificationType.name
            persistentStorageService.popUpNotificationEnabled = pulseUnicornConfig.enablePopupNotification
            persistentStorageService.informAboutFailedEvents = pulseUnicornConfig.enableFailedEventNotification
            persistentStorageService.informAboutInvalidEvents = pulseUnicornConfig.enableInvalidEventNotification

            val pulseUnicornNotificationChannelIdConfig = pulseUnicornConfig.notificationChannelIdConfig
            // All three ids are replaced together, with no per-channel fallback to the defaults.
            if(pulseUnicornNotificationChannelIdConfig != null){
                stickyNotificationChannelId = pulseUnicornNotificationChannelIdConfig.stickyNotificationChannelId
                failedPopUpNotificationChannelId = pulseUnicornNotificationChannelIdConfig.failedPopUpNotificationChannelId
                invalidPopUpNotificationChannelId = pulseUnicornNotificationChannelIdConfig.invalidPopUpNotificationChannelId
            }

        }
    }

    /**
     * Writes the three counts as decimal text into the counter views of the given layout; a null
     * layout is skipped.
     */
    private fun setNotificationValues(
        remoteViews: RemoteViews?,
        validEventCount: Int,
        invalidEventCount: Int,
        failedEventCount: Int,
    ) {
        remoteViews?.apply {
            setTextViewText(
                R.id.notification_event_valid_counter,
                validEventCount.toString()
            )
            setTextViewText(
                R.id.notification_event_invalid_counter,
                invalidEventCount.toString()
            )
            setTextViewText(
                R.id.notification_event_failed_counter,
                failedEventCount.toString()
            )
        }
    }

    /**
     * Both detailed layouts get the same broadcast, which NotificationActionBroadcastReceiver
     * matches on CLEAR_EVENTS_ACTION to clear stored events; the simple layout gets no clear
     * button.
     */
    private fun setupClearEventsButton() {
        val actionIntent =
            Intent(context, NotificationActionBroadcastReceiver::class.java).apply {
                action = NotificationActionBroadcastReceiver.CLEAR_EVENTS_ACTION
            }
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        // Request code 0 is shared with the activity intent, but broadcast and activity
        // PendingIntents are kept apart by type, so neither replaces the other.
        val actionPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                actionIntent,
                flags
            )
        notificationLayoutExpanded.setOnClickPendingIntent(
            R.id.notification_expanded_clear_all_events,
            actionPendingIntent
        )
        notificationLayoutCollapsed.setOnClickPendingIntent(
            R.id.notification_collapsed_clear_all_events,
            actionPendingIntent
        )
    }

    /**
     * Only the simple layout gets an explicit open button; the detailed notification opens the app
     * through its content intent.
     */
    private fun setupOpenPulseUnicornButton() {
        notificationLayoutSimple.setOnClickPendingIntent(
            R.id.notification_simple_open_pulse_unicorn,
            getUnicornPendingIntent()
        )
    }

    /**
     * New RemoteViews on each call, so the text and click actions set afterwards start from the
     * bare layouts instead of adding to actions recorded earlier.
     */
    private fun setupRemoveViews() {
        notificationLayoutCollapsed = RemoteViews(
            context.packageName,
            R.layout.pulse_unicorn_layout_notification_collapsed
        )
        notificationLayoutExpanded = RemoteViews(
            context.packageName,
            R.layout.pulse_unicorn_layout_notification_expanded
        )
        notificationLayoutSimple = RemoteViews(
            context.packageName,
            R.layout.pulse_unicorn_layout_notification_simple
        )
    }

    /**
     * A pop-up is raised only when the previous and new counts are both non-zero and differ. For
     * example, going from 0 to 3 shows nothing, 3 to 5 shows one, and 5 to 0 shows nothing but
     * resets the baseline.
     */
    private fun showFailedNotification(failedEventCount: Int) {
        if (persistentStorageService.informAboutFailedEvents) {
            val currentFailedCount = failedCount
            if (currentFailedCount != failedEventCount && currentFailedCount != 0 && failedEventCount != 0) {
                val builder = NotificationCompat.Builder(
                    context,
                    failedPopUpNotificationChannelId
                )
                    .setSmallIcon(R.drawable.pulse_unicorn_ic_pulse_unicorn)
                    .setContentIntent(getUnicornPendingIntent())
                    .setContentTitle(context.getString(R.string.pulse_unicorn_failed_event_detected))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(longArrayOf(0))
                    .setSound(null)

                val notificationManager =
                    NotificationManagerCompat.from(context)

                notificationManager.notify(
                    FAILED_NOTIFICATION_ID.toInt(),
                    builder.build()
                )
            }
        }
        // Updated even when failed-event alerts are off, so turning them on later compares against
        // the latest count.
        failedCount = failedEventCount
    }

    /**
     * Same rule as showFailedNotification, applied to the invalid counts and the invalid channel.
     */
    private fun showInvalidNotification(invalidEventCount: Int) {
        if (persistentStorageService.informAboutInvalidEvents) {
            val currentInvalidCount = invalidCount
            if (currentInvalidCount != invalidEventCount && currentInvalidCount != 0 && invalidEventCount != 0) {
                val builder = NotificationCompat.Builder(
                    context,
                    invalidPopUpNotificationChannelId
                )
                    .setSmallIcon(R.drawable.pulse_unicorn_ic_pulse_unicorn)
                    .setContentIntent(getUnicornPendingIntent())
                    .setContentTitle(context.getString(R.string.pulse_unicorn_invalid_event_detected))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(longArrayOf(0))
                    .setSound(null)

                val notificationManager =
                    NotificationManagerCompat.from(context)

                notificationManager.notify(
                    INVALID_NOTIFICATION_ID.toInt(),
                    builder.build()
                )
            }
        }
        invalidCount = invalidEventCount
    }

    /**
     * Posts the collapsed and expanded layouts as they stand; counter text is written into them
     * only by updateCollectedEventsValues, so a post from init carries no counts set here.
     */
    private fun showStickyDetailedNotification() {
        val builder = NotificationCompat.Builder(
            context,
            stickyNotificationChannelId
        )
            .setSmallIcon(R.drawable.pulse_unicorn_ic_pulse_unicorn)
            .setAutoCancel(false)
            .setContentIntent(getUnicornPendingIntent())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(notificationLayoutCollapsed)
            .setCustomBigContentView(notificationLayoutExpanded)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVibrate(longArrayOf(0))
            .setSound(null)

        val notificationManager =
            NotificationManagerCompat.from(context)

        // The sticky channel is created just before posting, since on API 26 and later a post to a
        // missing channel is not shown.
        createNotificationChannel()
        // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all.
        notification =
            builder.build().apply { flags = Notification.FLAG_NO_CLEAR }

        // Posting under the fixed sticky id replaces any earlier sticky notification, detailed or
        // simple.
        notificationManager.notify(STICKY_NOTIFICATION_ID.toInt(), notification)
    }

    private fun showStickyNotification() {
        if (persistentStorageService.stickyNotificationEnabled) {
            // valueOf throws IllegalArgumentException if the stored type string is not an enum
            // constant name; other constants fall through and post nothing.
            when (StickyNotificationEnum.valueOf(persistentStorageService.stickyNotificationType)) {
                StickyNotificationEnum.DETAILED_NOTIFICATION -> showStickyDetailedNotification()
                StickyNotificationEnum.SIMPLE_NOTIFICATION -> showStickySimpleNotification()
                else -> {}
            }
        } else {
            // With the sticky notification disabled, any posted one is cancelled by its fixed id.
            notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.cancel(STICKY_NOTIFICATION_ID.toInt())
        }
    }

    /**
     * Same builder as the detailed variant, but with only the simple layout and no expanded
     * layout.
     */
    private fun showStickySimpleNotification() {
        val builder = NotificationCompat.Builder(
            context,
            stickyNotificationChannelId
        )
            .setSmallIcon(R.drawable.pulse_unicorn_ic_pulse_unicorn)
            .setAutoCancel(false)
            .setContentIntent(getUnicornPendingIntent())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(notificationLayoutSimple)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVibrate(longArrayOf(0))
            .setSound(null)

        val notificationManager =
            NotificationManagerCompat.from(context)

        createNotificationChannel()
        notification =
            builder.build().apply { flags = Notification.FLAG_NO_CLEAR }

        notificationManager.notify(STICKY_NOTIFICATION_ID.toInt(), notification)
    }

    /**
     * Called only from updateNotificationCounters in detailed mode; the simple layout is also
     * rebuilt and rewired here but gets no counts.
     */
    private fun updateCollectedEventsValues(
        validEventCount: Int,
        invalidEventCount: Int,
        failedEventCount: Int,
    ) {
        setupRemoveViews()
        setupClearEventsButton()
        setupOpenPulseUnicornButton()
        setNotificationValues(
            notificationLayoutCollapsed,
            validEventCount,
            invalidEventCount,
            failedEventCount
        )
        setNotificationValues(
            notificationLayoutExpanded,
            validEventCount,
            invalidEventCount,
            failedEventCount
        )
        // Rebuilds and reposts the notification under the sticky id, so it replaces the shown one.
        showStickyDetailedNotification()
    }

    /**
     * Re-runs the full setup, so the new flags, type and channel ids take effect and the sticky
     * notification is reposted or cancelled.
     */
    override fun onNotificationSettingsChanged() {
        init()
    }

    /**
     * Counts are applied only when the sticky notification is enabled and in detailed mode.
     * Otherwise nothing is shown and failedCount and invalidCount keep their old values, so the
     * next detailed update compares against those.
     */
    override fun updateNotificationCounters(
        validEventCount: Int,
        invalidEventCount: Int,
        failedEventCount: Int,
    ) {
        if (persistentStorageService.stickyNotificationEnabled)
            if (StickyNotificationEnum.valueOf(persistentStorageService.stickyNotificationType) == StickyNotificationEnum.DETAILED_NOTIFICATION) {
                updateCollectedEventsValues(
                    validEventCount,
                    invalidEventCount,
                    failedEventCount
                )

                // Pop-ups are checked after the sticky repost, and each records its count for the
                // next comparison.
                showInvalidNotification(invalidEventCount)
                showFailedNotification(failedEventCount)
            }
    }

    /**
     * Fixed ids, used as default notification channel ids and, parsed to Int, as notification ids.
     */
    companion object {
        const val STICKY_NOTIFICATION_ID = "1231231"
        /**
         * The failed and invalid pop-ups each reuse one fixed id, so a newer pop-up replaces the
         * earlier one of its kind.
         */
        const val FAILED_NOTIFICATION_ID = "13375571"
        const val INVALID_NOTIFICATION_ID = "13375561"
    }
}
