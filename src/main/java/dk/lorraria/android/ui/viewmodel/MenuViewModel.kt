/*
 * Builds the side-menu entries and sends menu clicks to navigation events, holding back protected
 * entries until the user logs in. Event-bus subscriptions for login, user and message updates feed
 * updateLoginState and updateUserState, which publish through the LiveData fields the view
 * observes. When login is needed, clickMenu stores the requested id in menuIdAfterLogin, and
 * gotoMenuAfterLogin replays it once later. load, clickLoginButton, doLogOut and clickMenu clear
 * that id, so an older request is not replayed. Registration on the default EventBus happens in
 * init and is undone in onCleared.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.LoginChangedEvent
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.eventbus.events.UserUpdatedEvent
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.MessageService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.dto.DbaMenuItem
import dk.lorraria.android.ui.fragment.MenuListItem
import dk.lorraria.android.ui.fragment.MenuListItemType
import dk.lorraria.android.util.IAppStateManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuViewModel @Inject constructor(private val loginService: LoginService,
                                        private val userService: UserService,
                                        private val appStateManager: IAppStateManager,
                                        private val messageService: MessageService,
                                        private val resources: Resources) : DbaViewModel() {

    /**
     * Holds the single menu id waiting for a successful login; null means there is nothing to
     * replay.
     */
    private var menuIdAfterLogin: String? = null

    companion object {
        const val OPEN_MY_LISTINGS = "OpenMyAds"
        const val OPEN_ABOUT_US = "OpenAboutUs"
        const val OPEN_SHIPPING_LANDING = "OpenShippingLanding"
        const val OPEN_MESSAGES = "OpenMyMessages"
        const val OPEN_PROFILE = "OpenProfile"
        const val OPEN_FOLLOWEES = "OpenFolloweesList"
        const val OPEN_SEARCH_AGENTS = "OpenSavedSearches"
        const val OPEN_DBA_GUIDE = "OpenDBABlog"
        const val OPEN_SUPPORT = "OpenSupport"
        const val LOG_OUT = "LogOut"
    }

    val updateUserState = MutableLiveData<CurrentUserResponse>()
    val userLoggedIn = MutableLiveData<Boolean>()
    val updateMenu = MutableLiveData<List<MenuListItem>>()
    val showLogoutDialog = MutableLiveData<Event<Boolean>>()
    
    
    /**
     * Ids that need a logged-in user; clickMenu sends any of these to login first when
     * loginService reports logged out. Ids not listed here, such as OPEN_ABOUT_US or LOG_OUT, open
     * directly.
     */
    private val protectedMenuItems = arrayListOf(OPEN_PROFILE, OPEN_MESSAGES, OPEN_MY_LISTINGS, OPEN_SEARCH_AGENTS, OPEN_FOLLOWEES)

    init {
        // Registering here lets the subscriber methods receive events as soon as the view model
        // exists, and onCleared must unregister so the default bus stops referencing this
        // instance.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        // Only the login and user services are disposed with the view model; messageService is not
        // disposed here.
        loginService.dispose()
        userService.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginChangedEvent) {
        updateLoginState(event.loggedIn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdatedEvent(event: UserUpdatedEvent) {
        updateUserState(event.currentUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: MessageUpdateEvent) {
        // A message update does not change login state, but rebuilding the menu through
        // updateLoginState refreshes the unread count shown on the messages entry.
        updateLoginState(loginService.isLoggedIn())
    }

    /**
     * Resets any pending post-login target, then pushes the current login state and current user
     * so observers get initial values.
     */
    fun load() {
        menuIdAfterLogin = null
        updateLoginState(loginService.isLoggedIn())
        updateUserState(userService.getCurrentUser())
    }

    fun showProfile() {
        clickMenu(OPEN_PROFILE)
    }

    /**
     * Clearing the pending target means a login started from the button does not replay an earlier
     * menu choice; the tracking stage begins before navigation.
     */
    fun clickLoginButton() {
        menuIdAfterLogin = null
        Tracker.menu.userEventStage(DbaTrackCategoryMenu.Action.Login).begin()
        navigationMainEvents.navigateToLogin.execute()
    }

    fun clickCreateUserButton() {
        Tracker.menu.userEventStage(DbaTrackCategoryMenu.Action.UserRegistration).begin()
        navigationProfileEvents.navigateToCreateUser.execute()
    }

    fun doLogOut() {
        menuIdAfterLogin = null
        loginService.logout(true, null)
    }

    /**
     * Replays the stored target at most once: the field is cleared after the call whether or not a
     * target existed, so a second call does nothing.
     */
    fun gotoMenuAfterLogin() {
        menuIdAfterLogin?.let {
            gotoMenu(it)
        }
        menuIdAfterLogin = null
    }

    /**
     * Example: OPEN_MESSAGES while logged out stores "OpenMyMessages" and opens login, and
     * gotoMenuAfterLogin later navigates to messages; OPEN_ABOUT_US goes straight to gotoMenu
     * whatever the login state.
     */
    fun clickMenu(menuId: String) {
        menuIdAfterLogin = null

        if (protectedMenuItems.contains(menuId) && !loginService.isLoggedIn()) {
            menuIdAfterLogin = menuId
            navigationMainEvents.navigateToLogin.execute()
        } else {
            gotoMenu(menuId)
        }
    }

    /**
     * Every id is tracked before dispatch, including ids with no matching branch; an id such as
     * "divider" is tracked and then ignored.
     */
    private fun gotoMenu(menuId: String) {
        Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.MyDbaItemSelected, menuId)
        when (menuId) {
            OPEN_PROFILE -> navigationProfileEvents.navigateToProfile.execute()
            OPEN_MY_LISTINGS -> navigationMainEvents.navigateToMyListings.execute()
            OPEN_MESSAGES -> {
                navigationMainEvents.navigateToMessages.execute()
            }
            OPEN_SEARCH_AGENTS -> navigationMainEvents.navigateToTelleTix.execute()
            OPEN_ABOUT_US -> navigationMainEvents.navigateToAbout.execute()
            OPEN_SHIPPING_LANDING -> {
                navigationShippingEvents.navigateToShippingLandingPage()
            }
            OPEN_DBA_GUIDE -> navigationMainEvents.navigateToDbaGuide.execute()
            OPEN_FOLLOWEES -> navigationMainEvents.navigateToFollowees.execute()
            OPEN_SUPPORT -> navigationMainEvents.navigateToSupport.execute()
            // Log out only asks the view for confirmation through an event; doLogOut performs the
            // actual logout.
            LOG_OUT -> showLogoutDialog.execute()
            "debug_settings" -> {
                // The three debug ids share one navigation event and pass the id itself as the
                // event payload.
                navigationMainEvents.navigateToDebugMenu.value = Event(menuId)
            }
            "experiments" -> {
                navigationMainEvents.navigateToDebugMenu.value = Event(menuId)
            }
            "proxy" -> {
                navigationMainEvents.navigateToDebugMenu.value = Event(menuId)
            }
        }
    }

    /**
     * Rebuilds and republishes the whole menu list on every call. The unread count is read only
     * when loginService reports logged in and is 0 otherwise, while the logout entry follows the
     * isLoggedIn argument.
     */
    private fun updateLoginState(isLoggedIn: Boolean) {
        userLoggedIn.value = isLoggedIn

        val numUnreadMessages: Int = if (loginService.isLoggedIn()) {
            messageService.getLastUnreadMessagesCount()
        } else {
            0
        }
        // Fixed entries in display order. Dividers use the id "divider" and no icon, and only the
        // messages entry carries a badge count.
        val menuItems = arrayListOf(
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_messages), OPEN_MESSAGES, numUnreadMessages, R.drawable.ic_sms)),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_mylistings), OPEN_MY_LISTINGS, 0, R.drawable.ic_my_listings)),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_telletix), OPEN_SEARCH_AGENTS, 0, R.drawable.ic_menu_search_agents)),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_sellers), OPEN_FOLLOWEES, 0, R.drawable.ic_menu_following)),
                MenuListItem(DbaMenuItem("", "divider", 0, null), MenuListItemType.Divider),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_shipping), OPEN_SHIPPING_LANDING, 0, R.drawable.ic_menu_shipping)),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_bugreport), OPEN_SUPPORT, 0, R.drawable.ic_menu_support)),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_dba_guide), OPEN_DBA_GUIDE, 0, R.drawable.ic_dba_guide)),
                MenuListItem(DbaMenuItem("", "divider", 0, null), MenuListItemType.Divider),
                MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_aboutapp), OPEN_ABOUT_US, 0, R.drawable.ic_menu_dba_app)))

        // The logout entry is appended after the about entry only when the argument says logged
        // in.
        if (isLoggedIn) {
            menuItems.add(MenuListItem(DbaMenuItem(resources.getString(R.string.menu_item_logout), LOG_OUT, 0, R.drawable.ic_menu_log_out)))
        }

        // Debug entries come last, after their own divider, and the proxy label is formatted with
        // the current proxy name.
        if (appStateManager.isDebugMenuAvailable()) {
            menuItems.addAll(arrayListOf(
                    MenuListItem(DbaMenuItem("", "divider", 0, null), MenuListItemType.Divider),
                    MenuListItem(DbaMenuItem(resources.getString(R.string.proxy, appStateManager.getProxyName()), "proxy", 0, R.drawable.ic_menu_info)),
                    MenuListItem(DbaMenuItem(resources.getString(R.string.title_activity_debug), "debug_settings", 0, R.drawable.ic_menu_info))
            ))
        }
        // LiveData.value must be set on the main thread; for event-driven calls, the MAIN thread
        // mode on the subscribers provides this.
        updateMenu.value = menuItems
    }

    /**
     * A null user is ignored, so observers keep the last user instead of receiving null.
     */
    private fun updateUserState(user: CurrentUserResponse?) {
        user?.let {
            updateUserState.value = it
        }
    }
}
