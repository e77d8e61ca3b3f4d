/*
 * Starts the app process by building the Dagger graph and injecting this application's fields. It
 * then configures crash reporting, logging, tracking, remote config, day/night mode and login on
 * the main thread. The remaining service setup is handed to a background thread through
 * Initializer. The built component is stored in the companion's public component field. Injection
 * has to come first in onCreate, because every later step reads a lateinit field, and reading one
 * before injection throws.
 */
package dk.lorraria.android

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebView
import com.braze.BrazeActivityLifecycleCallbackListener
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dk.lorraria.android.extensions.setDayNightMode
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.ioc.DaggerMainComponent
import dk.lorraria.android.ioc.MainComponent
import dk.lorraria.android.ioc.modules.DbaModule
import dk.lorraria.android.services.AppConfigurationService
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.DfpHelperService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RemoteConfigService
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.util.CrashReportingTree
import dk.lorraria.android.util.ECGFirebaseTrackerHelper
import dk.lorraria.android.util.ResourceHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.monitoring.ECGFirebaseTracker
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.EcgTrackingInterface
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface
import java.io.File
import javax.inject.Inject
import timber.log.Timber

open class DbaApplication : Application(), HasAndroidInjector {
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var settings: ApplicationSettings

    @Inject
    internal lateinit var appConfigurationService: AppConfigurationService

    @Inject
    internal lateinit var dfpHelperService: DfpHelperService

    @Inject
    internal lateinit var advertisingHelper: DbaAdvertisingHelper

    @Inject
    internal lateinit var remoteConfigService: RemoteConfigService

    @Inject
    internal lateinit var loginProvider: LoginProvider

    @Inject
    internal lateinit var obleraLoginService: LoginServiceOblera

    @Inject
    internal lateinit var trackerInterface: EcgTrackingInterface

    @Inject
    lateinit var pulseTracking: PulseTrackingInterface

    @Inject
    internal lateinit var pulsePersistentData: PulsePersistentData

    @Inject
    internal lateinit var experimentService: IExperimentService

    @Inject
    internal lateinit var locationService: LocationService
    @Inject
    internal lateinit var dbaNotificationManager: DbaNotificationManager

    @Inject
    lateinit var ecgFirebaseTrackerHelper: ECGFirebaseTrackerHelper

    override fun onCreate() {
        super.onCreate()
        // createComponent() builds and stores the graph, and inject fills every @Inject field
        // below; nothing after this line works without it.
        createComponent().inject(this)

        // When createInstallationId is null, Crashlytics gets the literal user ID "Not set"
        // instead.
        FirebaseCrashlytics.getInstance().setUserId(settings.createInstallationId ?: "Not set")

        Log.info("Application onCreate")

        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        ecgFirebaseTrackerHelper.startTrackerAfterConsent(ECGFirebaseTracker.CustomTrace.HomePageLoad)

        // This is the same flavor test as isTestBuild(), a substring match, so any flavor name
        // containing either word switches experiments off.
        if (BuildConfig.FLAVOR.contains("cloudTests") || BuildConfig.FLAVOR.contains("allTests")) {
            experimentService.disable()
        }

        // WebView remote debugging is turned on only when the installed app carries the debuggable
        // flag, not by flavor.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // allTests flavors skip both the silence setting and planting the crash-reporting Timber
        // tree.
        if (!BuildConfig.FLAVOR.contains("allTests")) {
            Log.setSilent(ResourceHelper.getBoolean(resources, R.bool.logger_silence, true))
            Timber.plant(CrashReportingTree())
        }

        // Both trackers get the same provider id string and share one PulsePersistentData
        // instance.
        EcgTracker.setupTracker(trackerInterface, "pulse-provider-id", pulsePersistentData)
        PulseTracker.setupTracker(pulseTracking, "pulse-provider-id", pulsePersistentData)
        remoteConfigService.configure()

        settings.setDayNightMode()

        obleraLoginService.configureObleraLogin(this)

        // run() returns at once because the work happens on a new thread, so the log line below
        // can print before these services finish initializing.
        Initializer(
            this,
            appConfigurationService,
            advertisingHelper,
            dfpHelperService,
            loginProvider,
            dbaNotificationManager,
            locationService
        ).run()

        Log.info("Application.onCreate executed")
    }


    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Open and internal so a subclass can supply a different graph; it also assigns the
     * companion's component as a side effect, and the !! dereferences that just-assigned value.
     */
    internal open fun createComponent(): MainComponent {
        component = DaggerMainComponent.builder()
            .dbaModule(DbaModule(this))
            .build()

        return component!!
    }

    /**
     * Holds only the services it starts. Each call to run() spawns a fresh thread, so calling it
     * twice would initialize everything twice.
     */
    class Initializer(
        private val dbaApplication: DbaApplication,
        private val appConfigurationService: AppConfigurationService,
        private val advertisingHelper: DbaAdvertisingHelper,
        private val dfpHelperService: DfpHelperService,
        private val loginProvider: LoginProvider,
        private val dbaNotificationManager: DbaNotificationManager,
        private val locationService: LocationService
    ) : Runnable {
        override fun run() {
            object : Thread() {
                override fun run() {
                    Log.info("Starting initializers")

                    // Login, location and notifications are set up first; app configuration comes
                    // last, after the advertising ID has been handed over.
                    loginProvider.init()
                    locationService.init()
                    dbaNotificationManager.init()

                    applyMobileAdsCrashFix()
                    applyGoogleMapsCrashFix(dbaApplication)

                    // Pass the advertising ID on unless the user limited ad tracking
                    val adInfo = advertisingHelper.getDeviceAdvertisingInfo()
                    // If the lookup returns null or tracking is limited, advertisingId keeps
                    // whatever value it already had.
                    if (adInfo != null && !adInfo.isLimitAdTrackingEnabled) {
                        dfpHelperService.advertisingId = adInfo.id
                    }
                    appConfigurationService.init()
                    Log.info("Initializers started")
                }
            }.start()
        }

        // Gives WebViews in secondary processes their own data directory before MobileAds starts
        private fun applyMobileAdsCrashFix() {
            try {
                // Application.getProcessName and WebView.setDataDirectorySuffix exist only from
                // API 28. The main process is named after the package, so only other processes get
                // a suffix.
                if (Build.VERSION.SDK_INT >= 28) {
                    val processName = Application.getProcessName()
                    if (dbaApplication.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                // Any exception from the suffix setup or from initialize is logged and swallowed,
                // so the thread goes on to the Maps step.
                MobileAds.initialize(dbaApplication) { }
            } catch (e: Exception) {
                Log.error("Failed to call MobileAds.initialize", e)
            }
        }

        // Deletes the cached Google Maps zoom tables once, remembered in shared preferences
        private fun applyGoogleMapsCrashFix(application: DbaApplication) {
            try {
                val sharedPreferences = application.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
                // The "fixed" flag is written whether or not delete() removed a file (it returns
                // false when none exists), so the deletion is tried at most once per app data.
                if (!sharedPreferences.contains("fixed")) {
                    File(application.filesDir, "ZoomTables.data").delete()
                    sharedPreferences.edit().putBoolean("fixed", true).apply()
                }
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    companion object {
        /**
         * Stays null until createComponent() runs during onCreate.
         */
        var component: MainComponent? = null

        /**
         * Uses substring checks, so a flavor such as allTestsDebug also counts as a test build.
         */
        fun isTestBuild(): Boolean {
            return BuildConfig.FLAVOR.contains("allTests") || BuildConfig.FLAVOR.contains("cloudTests")
        }
    }

}
