/*
 * Wires the inspector's services together in a fixed order. The storage helpers and the
 * shared-preferences settings come first. Next comes the notification updater, which reads those
 * settings and the optional config. Last comes the event storage, which gets the updater and every
 * helper. The four lateinit fields are set only by init, so reading any of them earlier throws
 * UninitializedPropertyAccessException. A second init call assigns fresh instances to all four.
 */
package com.oblera.pulse.unicorn.android

import android.content.Context
import com.oblera.pulse.android.unicorn.domain.usecase.NotificationUpdaterProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornKeyPathProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornPersistentStorageProvider
import com.oblera.pulse.android.unicorn.domain.usecase.PulseUnicornStorageProvider
import com.oblera.pulse.unicorn.android.core.notification.NotificationUpdaterService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornFilteringService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornKeyPathService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornPersistentStorageService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornSearchService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornSortingService
import com.oblera.pulse.unicorn.android.storage.PulseUnicornStorageService

/**
 * Entry point of the tracking inspector: holds the services its screens read. init must run
 * before any inspector screen or the notification's clear action is used.
 */
object PulseUnicorn {

    internal lateinit var unicornStorageModule: UnicornStorageModule
    internal lateinit var unicornPersistentStorageModule: UnicornPersistentStorageModule
    internal lateinit var unicornNotificationService: NotificationUpdaterProvider
    internal lateinit var pulseUnicornStorage: PulseUnicornStorageProvider

    /**
     * Builds the services; a non-null config overwrites the stored notification settings.
     */
    fun init(context: Context, config: PulseUnicornConfig? = null) {
        // Only the application context is kept, since these services outlive the caller's activity
        // or screen.
        val applicationContext = context.applicationContext
        unicornStorageModule = UnicornStorageModule()
        unicornPersistentStorageModule = UnicornPersistentStorageModule(applicationContext)
        // This needs the persistent settings built just above, so that module must be created
        // first.
        unicornNotificationService = NotificationUpdaterService(
            applicationContext,
            unicornPersistentStorageModule.persistentStorageProvider,
            config
        )
        // This takes the notification updater and the storage helpers, so it must come after both.
        pulseUnicornStorage = PulseUnicornStorageService(
            unicornNotificationService,
            unicornStorageModule.sortingProvider,
            unicornStorageModule.keyPathProvider,
            unicornStorageModule.filteringProvider,
            unicornStorageModule.searchProvider
        )
    }

    /**
     * Builds one instance of each storage helper; the event storage made in init shares them.
     */
    internal class UnicornStorageModule {
        val keyPathProvider: PulseUnicornKeyPathProvider = PulseUnicornKeyPathService()
        val sortingProvider = PulseUnicornSortingService()
        val filteringProvider = PulseUnicornFilteringService()
        val searchProvider = PulseUnicornSearchService()
    }

    internal class UnicornPersistentStorageModule(context: Context) {
        val persistentStorageProvider: PulseUnicornPersistentStorageProvider =
            PulseUnicornPersistentStorageService(context)
    }
}
