/*
 * Drives a side menu: it builds the menu item list from login state, unread message count and
 * debug availability, and turns item clicks into navigation events that the view observes through
 * LiveData. Login changes arrive from a flow collected in init and from EventBus subscriptions
 * registered there and unregistered in onCleared, and each of these can rebuild the menu or
 * refresh the shown profile. A click on a login-only item while logged out is kept in
 * pendingMenuId and a login is requested. The flow collector then opens that item once loggedIn
 * turns true. Notification permission is only asked for when logged in.
 */
package dk.lorraria.android.menu

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.LoginCompletedEvent
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.eventbus.events.UserProfileUpdatedEvent
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.feature.user.domain.model.UserProfile
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.MessageService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.tracking.pulse.menuButtonClick
import dk.lorraria.android.tracking.pulse.myDbaMenu
import dk.lorraria.android.tracking.pulse.shippingLandingPage
import dk.lorraria.android.ui.dto.DbaMenuItem
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import kotlinx.coroutines.launch
import livedata.postEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Implements CanHandleNotificationPermission by supplying notificationManager here and
 * requestNotificationPermission and its login prerequisite further down.
 */
class MenuViewModel @Inject constructor(
    val loginProvider: LoginProvider,
    val userService: UserProfileProvider,
    val appStateManager: IAppStateManager,
    val messageService: MessageService,
    val resources: Resources,
    override val notificationManager: DbaNotificationManager
) : ViewModel(), CanHandleNotificationPermission {

    // Menu items that can only be opened by a logged-in user
    val loginRequiredMenuIds = arrayListOf(
        "OpenProfile",
        "OpenMyMessages",
        "OpenMyAds",
        "OpenSavedSearches",
        "OpenQna",
        "OpenFolloweesList"
    )

    /**
     * Navigation events and menu state observed by the view
     */
    val navigateToProfile = MutableLiveData<Event<Boolean>>()
    val navigateToAccountSettings = MutableLiveData<Event<Boolean>>()
    val navigateToMessages = MutableLiveData<Event<Boolean>>()
    val navigateToMyListings = MutableLiveData<Event<Boolean>>()
    val navigateToTelleTix = MutableLiveData<Event<Boolean>>()
    val navigateToFollowees = MutableLiveData<Event<Boolean>>()
    val navigateToQna = MutableLiveData<Event<Boolean>>()
    /**
     * Carries the clicked menu id rather than a Boolean, so the view can tell which debug entry
     * was chosen.
     */
    val navigateToDebugMenu = MutableLiveData<Event<String>>()
    val navigateToLogin = MutableLiveData<Event<Boolean>>()
    val navigateToAbout = MutableLiveData<Event<Boolean>>()
    val navigateToSupport = MutableLiveData<Event<Boolean>>()
    val navigateToDbaGuide = MutableLiveData<Event<Boolean>>()
    val navigateToShippingLanding = MutableLiveData<Event<Boolean>>()
    val restartApp = MutableLiveData<Event<Boolean>>()
    /**
     * These three hold plain values, not Event wrappers, so a LiveData observer that subscribes
     * later still gets the latest profile, login flag and item list.
     */
    val updateUserState = MutableLiveData<UserProfile>()
    val userLoggedIn = MutableLiveData<Boolean>()
    val updateMenu = MutableLiveData<List<DbaMenuItem>>()
    val showLogoutDialog = MutableLiveData<Event<Boolean>>()

    // Menu item to open once the user has logged in
    private var pendingMenuId: String? = null

    init {
        // Without this registration the @Subscribe methods below are never called; the matching
        // unregister is in onCleared.
        EventBus.getDefault().register(this)

        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared, and
        // every emission rebuilds the whole menu.
        viewModelScope.launch {
            loginProvider.loginStateFlow.collect { loggedIn ->
                Log.debug("Collect loginStateFlow = $loggedIn")
                updateMenuItems(loggedIn)
                userService.getUserProfile()?.let { updateUserState.value = it }
                if (loggedIn) {
                    // A pending id is opened only on a logged-in emission and then cleared, so it
                    // opens once; a logged-out emission keeps it waiting.
                    pendingMenuId?.let { openMenuItem(menuId = it) }
                    pendingMenuId = null
                }
            }
        }
    }

    private fun openMenuItem(menuId: String) {
        // Every opened id is tracked, debug entries included, before the branch is picked.
        Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.MyDbaItemSelected, menuId)
        // An id with no branch, such as the "divider" key, falls through and does nothing.
        when (menuId) {
            "OpenShippingLanding" -> {
                PulseTracker.trackEvent(PulseEvent.menuButtonClick, target = PulsePageBuilder.shippingLandingPage, page = PulsePageBuilder.myDbaMenu)
                navigateToShippingLanding.execute()
            }
            "OpenMyMessages" -> navigateToMessages.execute()
            "OpenMyAds" -> navigateToMyListings.execute()
            "OpenSavedSearches" -> navigateToTelleTix.execute()
            "OpenQna" -> navigateToQna.execute()
            "OpenFolloweesList" -> navigateToFollowees.execute()
            "OpenProfile" -> navigateToProfile.execute()
            "LogOut" -> {
                showLogoutDialog.execute()
            }
            "OpenAccountSettings" -> navigateToAccountSettings.execute()
            "OpenAboutUs" -> navigateToAbout.execute()
            "OpenSupport" -> navigateToSupport.execute()
            "OpenDBABlog" -> navigateToDbaGuide.execute()
            "proxy" , "experiments", "debug_settings" -> {
                postEvent(menuId, navigateToDebugMenu)
            }
        }
    }

    fun updateMenuItems(loggedIn: Boolean) {
        userLoggedIn.value = loggedIn
        // Logged out always shows 0, whatever count the message service last held.
        val messagesCount = if (loggedIn) messageService.lastUnreadMessagesCount else 0
        val messagesKey = "OpenMyMessages"
        val myListingsKey = "OpenMyAds"
        val myTelleTixKey = "OpenSavedSearches"
        val followingKey = "OpenFolloweesList"
        val aboutKey = "OpenAboutUs"
        val bugReportKey = "OpenSupport"
        val accountKey = "OpenAccountSettings"
        val proxyKey = "proxy"
        val mDebugMenuKey = "debug_settings"
        val qnaKey = "OpenQna"
        val dbaBlogKey = "OpenDBABlog"
        val shippingLandingKey = "OpenShippingLanding"
        // The 11 base entries contain dividers at index 5 and 9. Account settings is appended when
        // logged in, and a debug section with its own divider follows. Logged in with debug
        // available gives 11 + 1 + 3 = 15 items.
        val menuItems = mutableListOf(
            DbaMenuItem(resources.getString(R.string.menu_item_messages), messagesKey, messagesCount, R.drawable.ic_sms),
            DbaMenuItem(resources.getString(R.string.menu_item_mylistings), myListingsKey, 0, R.drawable.ic_my_listings),
            DbaMenuItem(resources.getString(R.string.menu_item_telletix), myTelleTixKey, 0, R.drawable.ic_searchagent),
            DbaMenuItem(resources.getString(R.string.menu_item_qna), qnaKey, 0, R.drawable.ic_menu_qna),
            DbaMenuItem(resources.getString(R.string.menu_item_sellers), followingKey, 0, R.drawable.ic_menu_following),
            DbaMenuItem("", "divider", 0, null, isDivider = true),
            DbaMenuItem(resources.getString(R.string.menu_item_shipping), shippingLandingKey, 0, R.drawable.ic_menu_shipping),
            DbaMenuItem(resources.getString(R.string.menu_item_bugreport), bugReportKey, 0, R.drawable.ic_menu_support),
            DbaMenuItem(resources.getString(R.string.menu_item_dba_guide), dbaBlogKey, 0, R.drawable.ic_dba_guide),
            DbaMenuItem("", "divider", 0, null, isDivider = true),
            DbaMenuItem(resources.getString(R.string.menu_item_aboutapp), aboutKey, 0, R.drawable.ic_menu_dba_app)
        )
        if (loggedIn) {
            menuItems.add(DbaMenuItem(resources.getString(R.string.menu_item_account_settings), accountKey, 0, R.drawable.ic_account_settings))
        }
        if (appStateManager.isDebugMenuAvailable) {
            // The proxy label is a format string filled with the current environment.
            val proxyText = resources.getString(R.string.proxy, appStateManager.environment)
            menuItems.addAll(
                listOf(
                    DbaMenuItem("", "divider", 0, null, isDivider = true),
                    DbaMenuItem(proxyText, proxyKey, 0, R.drawable.ic_menu_info),
                    DbaMenuItem(resources.getString(R.string.title_activity_debug), mDebugMenuKey, 0, R.drawable.ic_menu_info)
                )
            )
        }
        // Uses setValue, so callers must be on the main thread; the collector and the MAIN-mode
        // subscriber both run there.
        updateMenu.value = menuItems
    }

    fun clickCreateUserButton() {
        // Begins the registration tracking stage and then uses the same login navigation;
        // pendingMenuId is left unchanged.
        Tracker.menu.userEventStage(DbaTrackCategoryMenu.Action.UserRegistration).begin()
        navigateToLogin.execute()
    }

    fun clickLoginButton() {
        // Clearing the pending id stops an item requested earlier from opening after an explicit
        // login.
        pendingMenuId = null
        Tracker.menu.userEventStage(DbaTrackCategoryMenu.Action.Login).begin()
        navigateToLogin.execute()
    }

    fun clickMenu(menuId: String) {
        pendingMenuId = null
        // Only ids in loginRequiredMenuIds are gated. Example: "OpenMyAds" while logged out stores
        // the id and posts a login event, and openMenuItem is not reached.
        if (loginRequiredMenuIds.contains(menuId) && !loginProvider.isLoggedIn())  {
            pendingMenuId = menuId
            // postValue delivers on the main thread asynchronously, unlike the execute calls used
            // elsewhere.
            navigateToLogin.postValue(Event(true))
            return
        }
        openMenuItem(menuId)
    }

    fun doLogOut() {
        // Clearing the pending id first keeps a login-gated item from opening on the next login.
        pendingMenuId = null
        uiJob {
            try {
                loginProvider.logout("User click in Menu")
            } catch (exception: Exception) {
                // Returning ends the job with the failure swallowed, and the menu is not changed
                // here.
                return@uiJob
            }
        }
    }

    fun load() {
        // Rebuilds from the current login state instead of waiting for a flow emission, and drops
        // any pending item.
        updateMenuItems(loginProvider.isLoggedIn())
        userService.getUserProfile()?.let { updateUserState.value = it }
        pendingMenuId = null
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginCompleted(event: LoginCompletedEvent) {
        // The permission prompt is gated by prerequisitesForAskingAboutNotificationPermission,
        // which requires a login.
        shouldRequestNotificationPermission()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: MessageUpdateEvent) {
        // Rebuilding the whole list is how the unread message count on the messages item gets
        // refreshed.
        updateMenuItems(loginProvider.isLoggedIn())
    }

    fun onResume() {
        // Fetches only when logged in with no profile cached. A failed refresh is swallowed and
        // the previous updateUserState value stays.
        if (loginProvider.isLoggedIn() && userService.getUserProfile() == null) {
            viewModelScope.launch {
                try {
                    userService.refreshUserProfile()?.let {
                        updateUserState.value = it
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdatedEvent(event: UserProfileUpdatedEvent) {
        // A null currentUser is ignored, so this event never clears the shown profile.
        event.currentUser?.let {
            updateUserState.value = it
        }
    }

    override val requestNotificationPermission: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Permission is only asked for while a user is logged in.
     */
    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean = loginProvider.isLoggedIn()

    fun restartApp() {
        uiJob {
            try {
                loginProvider.logout("System debug restart app")
            } catch (exception: Exception) {
            }
            // The restart event is sent whether or not the logout threw.
            restartApp.execute()
        }
    }

    fun showProfile() {
        // Goes through clickMenu, so a logged-out user is sent to login and the profile opens
        // after the login completes.
        clickMenu("OpenProfile")
    }
}
