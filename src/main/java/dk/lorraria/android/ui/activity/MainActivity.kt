/*
 * Hosts the app's navigation host screen and routes the launch to its first screen. onCreate
 * injects dependencies, sets up consent and classifies the launch as a notification, a deep link
 * or a direct start. It then connects view-model events to handler objects and picks the
 * navigation graph's start destination before binding the bottom navigation. The view model is the
 * hub: this activity forwards notifications, message checks, sticky events and EventBus events to
 * it, and it answers through LiveData events whose handlers receive this activity. onResume starts
 * message polling, location tracking and a local broadcast receiver, and onPause stops all three
 * after flushing both tracking handlers.
 */
package dk.lorraria.android.ui.activity

import eltafen.AccountSettingsNavigator
import eltafen.AuthResultHandler
import eltafen.BadgeCountSetter
import eltafen.ConsentDialogShower
import eltafen.DeepLinkHandler
import eltafen.DestinationChangedTracker
import eltafen.ErrorDialogShower
import eltafen.FavoritesSyncDialogShower
import eltafen.HardRevokeMessageShower
import eltafen.InformationDialogShower
import eltafen.MyListingsNavigator
import eltafen.ProgressDialogToggler
import eltafen.StartupMessageShower
import eltafen.VipNavigationHandler
import navigationlisteners.ItemReselectListener
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.MapsInitializer
import com.oblera.account.webflows.activities.AuthResultLiveData
import com.oblera.smdprivacy.consent.ConsentEnvironment
import com.oblera.smdprivacy.consent.ConsentManager
import com.oblera.smdprivacy.consent.updatePulseConsentData
import com.squareup.seismic.ShakeDetector
import dagger.android.AndroidInjection
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.databinding.ActivityNavhostBinding
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.eventbus.events.ShowAccountSettingsEvent
import dk.lorraria.android.eventbus.events.ShowMyListingsEvent
import dk.lorraria.android.eventbus.events.ShowVipEvent
import dk.lorraria.android.extensions.formatDeeplink
import dk.lorraria.android.extensions.showRateDialog
import dk.lorraria.android.extensions.showRequestGpsLocationDialog
import dk.lorraria.android.extensions.showRequestGpsLocationInSettingsDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.InstallReferrerService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.BITrackingHandlerInterface
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import dk.lorraria.android.util.IAppStateManager
import dk.lorraria.android.util.ResourceHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.tracking.EcgCampaignInfo
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragmentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {
    //
    // - private
    //
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Inflated on first access, which setContentView in onCreate triggers;
     * LazyThreadSafetyMode.NONE skips locking, so access is expected from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNavhostBinding.inflate(layoutInflater) }

    /**
     * The delegate resolves lazily, so viewModelFactory must already be injected when viewModel is
     * first read; onCreate calls AndroidInjection.inject before any such read.
     */
    internal val viewModel: MainActivityViewModel by viewModels { viewModelFactory }

    /**
     * Holds the dialog most recently created by showProgressDialog; dismissProgressDialog
     * dismisses it but keeps the reference.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Assigned in onCreate once the graph is built; reading it earlier, e.g. from
     * onSupportNavigateUp, throws UninitializedPropertyAccessException.
     */
    internal lateinit var navController: NavController

    /**
     * Non-null only when the debug menu is available; onDestroy stops it.
     */
    private var shakeDetector: ShakeDetector? = null

    //
    // - injected members
    //
    @Inject internal lateinit var appStateManager: IAppStateManager
    @Inject internal lateinit var biTrackingHandler: BITrackingHandlerInterface
    @Inject internal lateinit var consentManager: ConsentManager
    @Inject internal lateinit var ctrTrackingHandler: CtrTrackingHandlerInterface
    @Inject internal lateinit var favoriteSynchronizer: FavoriteSynchronizer
    @Inject lateinit var installReferrerService: InstallReferrerService
    @Inject internal lateinit var jsonHelper: JsonHelper
    @Inject internal lateinit var locationService: LocationService
    @Inject internal lateinit var persistentDataLayerStore: EcgPersistentDataLayerStore
    @Inject internal lateinit var pulsePersistentData: PulsePersistentData
    @Inject internal lateinit var settings: ApplicationSettings
    @Inject internal lateinit var userProfileProvider: UserProfileProvider
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Reschedules itself: each run checks messages and posts itself again 15 * 1000 = 15,000 ms
     * later. One run from onResume therefore starts a loop that continues until onPause removes
     * the pending callback.
     */
    private val messageChecker: Runnable = object : Runnable {
        override fun run() {
            viewModel.checkMessages()
            handler.postDelayed(this, 15 * 1000.toLong())
        }
    }


    //
    // - public
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before any view is inflated, so the layout is built with
        // this theme.
        setTheme(R.style.AppTheme)

        // Injection comes before super.onCreate so that consentManager, viewModelFactory and the
        // other lateinit fields are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Consent setup runs before the launch check below, so it also happens for a repeated
        // launcher start that finishes straight away.
        consentManager.configure(ConsentEnvironment.Public, this, 643802, "DBA-Android", 18960)
        updatePulseConsentData(consentManager)

        // Finish a repeated launcher start when this activity is not the task root
        if (!isTaskRoot) {
            val intent = intent
            val intentAction = intent.action
            // A launcher tap (MAIN action plus LAUNCHER category) on a task where this activity is
            // not the root finishes it and returns, skipping EventBus registration and all setup
            // below.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }

        // Startup continues without maps when Play services are missing; the exception is only
        // logged.
        try {
            MapsInitializer.initialize(this)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.error(e)
        }

        setContentView(binding.root)

        // Paired with unregister in onDestroy; delivers MessageUpdateEvent and
        // ShowAccountSettingsEvent to the subscriber methods below.
        EventBus.getDefault().register(this)

        //
        // - Notification or Deeplink handling
        //
        val intent = intent
        val data = intent.data
        // Missing extras default to 0 and an empty string, so a notification is recognised when
        // either the id is non-zero or resolve is non-empty; id 0 with a non-empty resolve still
        // counts.
        val notificationId = intent?.getIntExtra("dk.lorraria.android.notificationId", 0) ?: 0
        val notificationResolve = intent?.getStringExtra("resolve") ?: ""

        var isDirectCampaign = false;
        // The branches are exclusive and ordered: notification data wins over a deep link, a deep
        // link needs both data and ACTION_VIEW, and only the remaining case marks the launch as
        // direct.
        if (notificationId != 0 || notificationResolve.isNotEmpty()) {
            viewModel.handleNotification(notificationId, notificationResolve)
        } else if (data != null && intent?.action == Intent.ACTION_VIEW) {
            // Track deeplink clicks
            Log.debug("EcgCampaignInfo - Logging Deeplink campaign: $data")
            val campaignInfo = EcgCampaignInfo.fromDeepLink(this, data)
            // The campaign source and the full original URI, before the rewrite below, are stored
            // as referrer and URL.
            persistentDataLayerStore.persistReferrerAndUrl(campaignInfo.source, data.toString())
            EcgTracker.trackCampaign(campaignInfo, "Deeplink")
            //Store opened pulse deeplink
            pulsePersistentData.persistOrigin(this, data)
            // The app's own scheme is rewritten to https, the form the navigation graph matches.
            intent.data = Uri.parse(data.toString().formatDeeplink())
        } else {
            Log.debug("EcgCampaignInfo - Logging Direct campaign")
            val campaignInfo = EcgCampaignInfo.directCampaign()
            EcgTracker.trackCampaign(campaignInfo, "Direct")
            // A direct start stores its source with no URL.
            persistentDataLayerStore.persistReferrerAndUrl(campaignInfo.source, null)
            isDirectCampaign = true
        }

        // Runs on every onCreate that gets this far, whatever the launch type.
        installReferrerService.dispatch()

        //
        // - View model init
        //
        viewModel.setupFavoriteService(false)
        viewModel.onLoad()

        //
        // - Event observing
        //
        viewModel.errorMessage.observe(this, EventObserver(ErrorDialogShower(this)))
        viewModel.infoMessage.observe(this, EventObserver(InformationDialogShower(this)))
        viewModel.showProgress.observe(this, EventObserver(ProgressDialogToggler(this)))
        viewModel.showFavoritesSynchronization.observe(this, EventObserver(FavoritesSyncDialogShower(this)))
        viewModel.updateBadgeCount.observe(this, EventObserver(BadgeCountSetter(this)))
        viewModel.navigateToVip.observe(this, EventObserver(VipNavigationHandler(this)))
        viewModel.navigateToMyListings.observe(this, EventObserver(MyListingsNavigator(this)))
        viewModel.navigateAccountSettings.observe(this, EventObserver(AccountSettingsNavigator(this)))
        viewModel.handleDeepLink.observe(this, EventObserver(DeepLinkHandler(this)))
        viewModel.startupMessageEvent.observe(this, EventObserver(StartupMessageShower(this)))
        viewModel.hardRevokeStartupMessageEvent.observe(this, EventObserver(HardRevokeMessageShower(this)))
        viewModel.consentDialogEvent.observe(this, EventObserver(ConsentDialogShower(this)))
        AuthResultLiveData.get().observe(this, AuthResultHandler(this))

        // Added to the activity's current intent only for notification and deep-link launches,
        // after the intent was read above.
        if (!isDirectCampaign)
            this.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        //
        // - Bottom navigation
        //
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is inflated here rather than from the layout so its start destination can be
        // chosen before it is assigned to the controller.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_main)

        // Onboarding is chosen only for a direct start, with startup_skip false, outside test
        // builds, and when either stored version code is below its threshold; e.g.
        // lastAcceptedTermsVersionCode 79 picks onboarding, while 80 with a welcome code of 225
        // falls through.
        if(isDirectCampaign && !ResourceHelper.getBoolean(resources, R.bool.startup_skip, false) &&
            (80 > settings.lastAcceptedTermsVersionCode || 225 > settings.lastWelcomeScreenShownVersionCode)
            && !DbaApplication.isTestBuild()) {
            navGraph.apply { navGraph.setStartDestination(R.id.nav_graph_onboarding) }
        } else {
            // 30,000 ms is 30 seconds and 604,800,000 ms is 7 days (7 × 24 × 3,600,000).
            val minIntervalMillis = if(appStateManager.showEidValidationUpgradeNudgeEveryThirtySeconds) 30_000 else 604_800_000

            // Example: a NemId profile whose last nudge was 8 days ago starts at the validation
            // upgrade. A null profile, or a nudge 2 days ago with the weekly interval, starts at
            // the frontpage.
            if (userProfileProvider.getUserProfile()?.eidValidation == EidValidation.NemId
                && System.currentTimeMillis() - settings.lastShowedEidValidationUpgradeNudge > minIntervalMillis) {
                navGraph.apply {
                    navGraph.setStartDestination(R.id.nav_validation_upgrade)
                }

                // The timestamp is saved when the destination is chosen, before the screen
                // appears, so the interval counts from this launch.
                settings.lastShowedEidValidationUpgradeNudge = System.currentTimeMillis()
            } else {
                navGraph.apply {
                    navGraph.setStartDestination(R.id.nav_graph_frontpage)
                }
            }
        }

        // Assigning the graph navigates to the chosen start destination; the Navigation library
        // also handles any deep link in the activity intent here, which is why the intent data was
        // rewritten earlier.
        navController.graph = navGraph
        navController.addOnDestinationChangedListener(DestinationChangedTracker())

        val bottomNavigation = binding.mainBottomNavigation
        // Binds menu item ids to graph destinations; a tap on the current tab goes to
        // ItemReselectListener instead.
        bottomNavigation.setupWithNavController(navController)
        bottomNavigation.setOnItemReselectedListener(ItemReselectListener(this))

        // Keep the icons' own colors
        bottomNavigation.itemIconTintList = null

        if (appStateManager.isDebugMenuAvailable) {
            // A shake detected by the sensor calls shake, which opens the debug menu.
            shakeDetector = ShakeDetector{shake()}.also { shakeDetector ->
                val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
                shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }

        Log.info("MainActivity.onCreate executed")
    }

    override fun onBackPressed() {
        Log.breadcrumb("onBackPressed")
        // Back presses are ignored while finishing. Fragments get the first chance through
        // BackFragmentHelper, and a true result means one consumed it. If the helper throws, the
        // error is logged and default back handling runs.
        if (!isFinishing) {
            try {
                if (BackFragmentHelper.fireOnBackPressedEvent(this))
                    return
            } catch (e: Exception) {
                Log.error(e)
            }

            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy; an IllegalStateException from super is logged
        // rather than crashing the app.
        shakeDetector?.stop()
        EventBus.getDefault().unregister(this)
        try {
            super.onDestroy()
        } catch (ex: IllegalStateException) {
            Log.error(ex)
        }
    }

    /**
     * Delivered on the main thread, so the badge update can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: MessageUpdateEvent) {
        viewModel.updateMessageBadge()
    }

    override fun onPause() {
        super.onPause()

        // Each tracker is flushed in its own try, so a failure in one neither blocks the other nor
        // skips the cleanup below, which undoes what onResume started.
        try {
            biTrackingHandler.dispatchNow()
        } catch (ex: Exception) {
            Log.error("Failed to dispatch event in TagHandler", ex)
        }

        try {
            ctrTrackingHandler.dispatchNow()
        } catch (e: Exception) {
            Log.error("Failed to dispatch event in CtrTrackingHandler", e)
        }
        locationService.stopTracking()
        handler.removeCallbacks(messageChecker)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled, and only the first result is checked; an empty
        // result counts as denied.
        if (requestCode == PermissionHelper.MY_PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EcgTracker.trackUserEvent("Homepage","LocationPermission","Granted")
                persistentDataLayerStore.persistLocationEnabled(true)
            } else {
                // If the platform says a rationale is due for ACCESS_COARSE_LOCATION, the in-app
                // explanation is shown; otherwise the user is sent to a dialog pointing to
                // settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    val message = getString(R.string.gps_ask_location_text_default)
                    showRequestGpsLocationDialog(message)
                } else {
                    showRequestGpsLocationInSettingsDialog()
                }
                EcgTracker.trackUserEvent("Homepage","LocationPermission","Denied")
                persistentDataLayerStore.persistLocationEnabled(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Calling run directly checks now and schedules the next check 15 seconds later; onPause
        // removes the pending call.
        messageChecker.run()
        viewModel.updateMessageBadge()

        locationService.startTracking()

        // Every local broadcast with this action triggers a message check; registration lasts only
        // while the activity is resumed.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, IntentFilter("gcm-message-received"))

        val apiAvailability = GoogleApiAvailability.getInstance()
        val code = apiAvailability.isGooglePlayServicesAvailable(this)
        // The Play services error dialog uses request code 1 and is skipped in test builds;
        // getErrorDialog may return null, hence the safe call.
        if (code != ConnectionResult.SUCCESS && !ResourceHelper.getBoolean(resources, R.bool.test_build, false)) {
            val dialog = apiAvailability.getErrorDialog(this, 1, 0)
            dialog?.show()
        }

        showRateDialog(settings, false)

        // removeStickyEvent both returns and clears the event, so each sticky request is handled
        // once, on the first resume after it was posted.
        val showVipEvent = EventBus.getDefault().removeStickyEvent(ShowVipEvent::class.java)
        if (showVipEvent != null) {
            viewModel.onShowVipEvent(showVipEvent)
        }
        if (EventBus.getDefault().removeStickyEvent(ShowMyListingsEvent::class.java) != null) {
            viewModel.onShowMyListings()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAccountSettings(event: ShowAccountSettingsEvent) {
        viewModel.onShowAccountSettings()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes up through the graph assigned in onCreate.
        return navController.navigateUp()
    }

    //
    // - methods
    //

    fun setToolbarTitle(title: String, subTitle: String? = null) = with(binding.mainToolbar) {
        this.title = title
        this.subtitle = subTitle ?: ""
    }

    /**
     * Installs the toolbar as the support action bar, then sets the title, clears the subtitle and
     * shows the up arrow on the new bar.
     */
    fun setupToolbar(title: String?) = setSupportActionBar(binding.mainToolbar).also {
        supportActionBar?.also {
            it.title = title
            it.subtitle = ""
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.show()
        }
    }

    fun hideBottomNavigation() = binding.mainBottomNavigation.showView(false).also {
        binding.contactBottomDivider.showView(false)
    }

    fun hideToolbar() = binding.mainToolbar.showView(false)

    fun showBottomNavigation() = binding.mainBottomNavigation.showView(true).also {
        binding.contactBottomDivider.showView(true)
    }

    /**
     * The contact divider always gets the same visibility as the bottom navigation.
     */
    fun showHideBottomNavigation(show: Boolean) = binding.mainBottomNavigation.showView(show).also {
        binding.contactBottomDivider.showView(show)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showProgressDialog() {
        // Any previous dialog is dismissed first, so repeated calls leave only the newest one
        // showing; it cannot be cancelled by the user.
        progressDialog?.also {
            it.dismiss()
        }

        progressDialog = MaterialDialog(this).apply {
            customView(R.layout.dialog_progress)
            cancelable(false)
            show()
        }
    }

    /**
     * Looks the controller up through the fragment each time instead of reading the navController
     * field.
     */
    fun getNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController

    // Shows the unread count on the menu tab, or removes the badge when there is none
    fun setBadgeCount(count: Int) {
        // Example: 0 or a negative count removes the badge; 3 creates or updates it to show 3 and
        // sets its red background on every call.
        if (count <= 0) {
            binding.mainBottomNavigation.removeBadge(R.id.menuFragment)
        } else {
            binding.mainBottomNavigation.getOrCreateBadge(R.id.menuFragment).number = count
            binding.mainBottomNavigation.getBadge(R.id.menuFragment)
                ?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.dba_cta_red))
        }
    }

    //
    // - private
    //
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.checkMessages()
        }
    }

    /**
     * Called by the shake detector, which exists only when the debug menu is available.
     */
    private fun shake() {
        appStateManager.openDebugMenu(this)
    }
}
