/*
 * Backs the main activity. onLoad starts tracking, device token re-registration and a push consent
 * check, fetches a startup message, then reacts to each login state emission by restarting
 * tracking, pointing the favorite service at API or file storage, and offering favorite
 * synchronization. Results reach the activity as Event values in LiveData fields: navigation,
 * dialogs, progress, badge counts and errors. Three mutable fields hold the startup message state,
 * so a loaded message is replayed from memory instead of refetched. Several helpers pass this view
 * model itself to launcher classes.
 */
package dk.lorraria.android.ui.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutines.DeviceTokenReRegister
import app.coroutines.GlobalTrackingLauncher
import app.coroutines.OpenPushLauncher
import app.coroutines.PushConsentCheck
import app.followees.listeners.ErrorReporter
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.api.model.syi.SyiReceiptDto
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.ShowVipEvent
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.favorites.domain.FavoriteSynchronizer
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.login.domain.util.getLoginEventType
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.DeviceTokenService
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.MessageService
import dk.lorraria.android.services.impl.DefaultFavoriteService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.StringUtil
import dk.dallatec.androidutil.extensions.HttpNotFoundException
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData
import io.swagger.client.model.UserMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MainActivityViewModel @Inject constructor(
    internal val backendApi: BackendApi,
    internal val settings: ApplicationSettings,
    internal val deviceTokenService: DeviceTokenService,
    internal val userProfileProvider: UserProfileProvider,
    internal val loginProvider: LoginProvider,
    private val favoriteService: FavoriteService,
    private val jsonHelper: JsonHelper,
    private val notificationManager: DbaNotificationManager,
    private val messageService: MessageService,
    private val favoriteSynchronizer: FavoriteSynchronizer,
    internal val persistentDataLayerStore: EcgPersistentDataLayerStore,
    internal val pulsePersistentData: PulsePersistentData
) : ViewModel() {

    /**
     * Paired with the cached message whenever a StartupMessage is emitted; a successful fetch
     * resets it to false.
     */
    var startupRevoked = false
    var startupUserMessage: UserMessage? = null
    /**
     * Set true after a successful fetch, a 403 or a not-found response; once true,
     * showStartupMessage only replays startupUserMessage. Any other failure leaves it false, so
     * the delayed retry calls the backend again.
     */
    var startupMessageLoaded = false

    /**
     * Each signal is wrapped in Event before it is set or posted, so observers receive a fresh
     * object for every emission.
     */
    val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
    val navigateToMyListings = MutableLiveData<Event<Boolean>>()
    val navigateAccountSettings = MutableLiveData<Event<Boolean>>()
    val handleDeepLink = MutableLiveData<Event<String>>()
    val startupMessageEvent = MutableLiveData<Event<StartupMessage>>()
    val hardRevokeStartupMessageEvent = MutableLiveData<Event<Boolean>>()
    val consentDialogEvent = MutableLiveData<Event<EmailSubscriptionRequest>>()
    val showFavoritesSynchronization = MutableLiveData<Event<Boolean>>()
    val updateBadgeCount = MutableLiveData<Event<Int>>()

    /**
     * Created on first access; showError and synchronizeFavorites write to these, and
     * ErrorReporter is also handed errorMessage.
     */
    val infoMessage by lazy { MutableLiveData<Event<String>>() }
    /**
     * Typed Any because showError stores a Pair of the error and 5000 rather than a plain message.
     */
    val errorMessage by lazy { MutableLiveData<Event<Any>>() }
    val showProgress by lazy { MutableLiveData<Event<Boolean>>() }

    data class StartupMessage(
        val message: UserMessage,
        val revoked: Boolean
    )

    /**
     * The three init calls each start their own uiJob and return at once. collect then suspends
     * this job until the flow completes, so work placed after it would not run.
     */
    fun onLoad() {
        uiJob {
            initGlobalTracking()
            initBrazeId()
            checkForPushConsent()

            showStartupMessage()

            // Runs on every login state emission: tracking is relaunched and favorites are
            // re-cached for the new state.
            loginProvider.loginStateFlow.collect {
                Log.info("MainActivityViewModel onLoad: Collect loginStateFlow = $it")

                initGlobalTracking()

                setupFavoriteService(true)
                // Synchronization is only offered when the synchronizer reports something it can
                // synchronize.
                if (favoriteSynchronizer.canSynchronize()) {
                    showFavoritesSynchronization.execute()
                }
            }
        }
    }

    private fun initGlobalTracking() {
        uiJob { GlobalTrackingLauncher(this@MainActivityViewModel).launch() }
    }

    private fun initBrazeId() {
        uiJob { DeviceTokenReRegister(this@MainActivityViewModel) }
    }

    private fun checkForPushConsent() {
        uiJob { PushConsentCheck(this@MainActivityViewModel) }
    }

    /**
     * Two paths. If a result is already recorded, the cached message is emitted with no network
     * call, and nothing is emitted when none was returned. Otherwise the backend is fetched.
     */
    fun showStartupMessage() {
        if (startupMessageLoaded) {
            startupUserMessage?.let {
                startupMessageEvent.value = Event(StartupMessage(it, startupRevoked))
            }
        } else {
            uiJob {
                try {
                    // The request and the field writes run on the IO dispatcher, so the fields are
                    // written off the main thread.
                    withContext(Dispatchers.IO) {
                        val response = backendApi.request { getStartupMessageRequest() }

                        startupUserMessage = response.userMessage
                        startupRevoked = false
                        startupMessageLoaded = true

                        // Emission goes through a new uiJob because it assigns value directly
                        // rather than using postValue.
                        uiJob {
                            startupUserMessage?.let {
                                startupMessageEvent.value = Event(StartupMessage(it, startupRevoked))
                            }
                        }

                    }
                } catch (e: Exception) {
                    // A 403 raises the hard-revoke event and marks the message as loaded with
                    // nothing cached, so later calls emit nothing.
                    if (e is HttpException && e.code() == 403) {
                        hardRevokeStartupMessageEvent.value = Event(true)
                        startupMessageLoaded = true
                    } else if (e is HttpNotFoundException) {
                        // No startup message available
                        startupMessageLoaded = true
                    } else {
                        // Any other failure, such as a network error, schedules another attempt.
                        fetchStartupMessageAfterDelay()
                    }
                }
            }
        }
    }

    // retry again in 2 minutes
    private fun fetchStartupMessageAfterDelay() {
        // 120000 ms is 2 minutes. The callback runs on the main looper and repeats the whole
        // check, including a new fetch if still not loaded.
        Handler(Looper.getMainLooper()).postDelayed({ showStartupMessage() }, 120000L)
    }

    /**
     * Logged-out users get no message check.
     */
    fun checkMessages() {
        if (loginProvider.isLoggedIn()) {
            uiJob {
                messageService.checkForMessageUpdateAndNotify()
            }
        }
    }

    /**
     * A notificationId of 0 means there is no notification to dismiss. An empty resolve only
     * leaves a breadcrumb. Errors from profile refresh or resolving are passed to showError.
     */
    fun handleNotification(notificationId: Int, resolve: String) {
        // Mark push-notification as read, if notificationId != 0.
        uiJob {
            if (notificationId != 0) {
                notificationManager.notificationDismissed(notificationId, false)
            }

            if (resolve.isNotEmpty()) {
                Log.info("Handle notification. User is loggedIn = ${loginProvider.isLoggedIn()}, NotificationId $notificationId")

                try {
                    // A logged-in user without a cached profile gets it refreshed first, so the
                    // push target opens with profile data available.
                    if (loginProvider.isLoggedIn() && userProfileProvider.getUserProfile() == null) {
                        userProfileProvider.refreshUserProfile()
                    }

                    resolveRequest(resolve)
                } catch (e: Exception) {
                    showError(e)
                }
            } else {
                Log.breadcrumb("Unable to start with deep link. Resolve from intent was null or empty")
            }
        }
    }

    private fun resolveRequest(resolve: String) {
        // Guards again against an empty resolve because this helper can be reached without the
        // caller's check.
        if (StringUtil.isNoneEmpty(resolve)) {
            uiJob { OpenPushLauncher(this@MainActivityViewModel, resolve).launch() }
        }
    }

    /**
     * A null result is ignored, and so is a successful User. Only the NotAuthed side is turned
     * into a login event type for the login provider.
     */
    fun handleObleraAuthResult(maybeAuthResult: Either<NotAuthed, User>?) {
        uiJob {
            val authResult = maybeAuthResult ?: return@uiJob
            var noAuthEvent: NotAuthed? = null
            // onFailure runs its lambda only for the failure side, so noAuthEvent stays null on
            // success.
            authResult.onFailure { noAuthEvent = it }
            noAuthEvent?.let {
                loginProvider.handleNoAuthEvent(it.getLoginEventType())
            }
        }
    }

    fun onShowAccountSettings() {
        navigateAccountSettings.execute()
    }

    fun onShowMyListings() {
        navigateToMyListings.execute()
    }

    fun onShowVipEvent(showVipEvent: ShowVipEvent) {
        // If the receipt JSON does not parse to a SyiReceiptDto, nothing is posted. postValue
        // allows a call from any thread.
        val receiptJson = jsonHelper.fromJson(showVipEvent.receiptJson, SyiReceiptDto::class.java)
        receiptJson?.let {
            navigateToVip.postValue(
                Event(
                    VipNavigationEvent(
                        showVipEvent.listingId,
                        false,
                        false,
                        null,
                        true,
                        receiptJson.syiId,
                        receiptJson.receiptText
                    ))
            )
        }
    }

    /**
     * serviceType is only changed when the service is a DefaultFavoriteService: logged in selects
     * API, otherwise FILE. Failures are logged and not shown to the user.
     */
    fun setupFavoriteService(cacheFavorites: Boolean) {
        uiJob {
            try {
                (favoriteService as? DefaultFavoriteService)?.serviceType =
                    if (loginProvider.isLoggedIn()) DefaultFavoriteService.ServiceType.API else DefaultFavoriteService.ServiceType.FILE
                if (cacheFavorites) {
                    favoriteService.cacheFavorites() // Call service and pre-cache favorites
                }
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    /**
     * Throwables are also written to logcat. Any other value is only forwarded, paired with 5000.
     */
    fun showError(error: Any?) {
        if (error is Throwable) {
            android.util.Log.d("Warning", "Error caught", error)
        }
        errorMessage.value = Event(Pair(error, 5000))
    }

    /**
     * Failures are only logged; the user gets no error event.
     */
    fun submitConsents(emailSubscriptionRequest: EmailSubscriptionRequest) {
        uiJob {
            try {
                userProfileProvider.setEmailSubscriptions(emailSubscriptionRequest)
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }

    /**
     * Progress is turned off on both success and failure. Errors go through ErrorReporter into
     * errorMessage.
     */
    fun synchronizeFavorites() {
        uiJob {
            try {
                showProgress.postValue(Event(true))
                favoriteSynchronizer.synchronizeFavorites()
                showProgress.postValue(Event(false))
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                ErrorReporter.handleError(e, errorMessage)
            }
        }
    }

    /**
     * Logged-out users always get a badge of 0. Logged-in users get the last count held by
     * messageService, without a new fetch.
     */
    fun updateMessageBadge() {
        val loggedIn = loginProvider.isLoggedIn()
        if (loggedIn) {
            val lastUnreadMessagesCount = messageService.lastUnreadMessagesCount
            updateBadgeCount.postValue(Event(lastUnreadMessagesCount))
        } else {
            updateBadgeCount.postValue(Event(0))
        }
    }

    companion object
}
