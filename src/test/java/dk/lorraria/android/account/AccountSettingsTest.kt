/*
 * Drives the account settings screens end to end under Robolectric against the in-process test
 * backend. Each test builds an AppDriver, signs in a newly added store user, moves through
 * settings pages mostly by calling their view models, then polls until the backend store, a
 * started activity, a dialog or a web view shows the effect. The helpers share the driver:
 * openAccountSettings, or the test itself, must set it before main or screen is read. Every test
 * uses its own user id, so no two tests change the same store records.
 */
package dk.lorraria.android.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.SampleData
import backend.Store
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.model.user.SubscriptionType
import dk.lorraria.android.feature.user.presentation.AccountSettingsFragment
import dk.lorraria.android.feature.user.presentation.DbaPlusEditFragment
import dk.lorraria.android.feature.user.presentation.DbaPlusLandingPageFragment
import dk.lorraria.android.feature.user.presentation.ListingSettingsFragment
import dk.lorraria.android.feature.user.presentation.NotificationsConsentFragment
import dk.lorraria.android.feature.user.presentation.model.AccountSettingData
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.fragment.SignUpPageFragment
import dk.lorraria.android.vip.AppDriver
import eltafen.AccountSettingsNavigator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : BackendTest() {
    /**
     * Read fresh on each access; the tests use it for the login provider, string resources and
     * shared preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DbaApplication
    /**
     * Set by openAccountSettings or at the start of a test; reading main before that throws,
     * because the property is lateinit.
     */
    private lateinit var driver: AppDriver
    private val main: MainActivity get() = driver.activity

    /**
     * The fragment the main nav host shows right now, looked up on every read so that polling sees
     * each navigation; it is null before any destination is shown.
     */
    private val screen: Fragment?
        get() = (main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Signs [user] in (a fresh one per test, so tests do not share backend state) and opens account settings from the menu. */
    private fun openAccountSettings(user: Store.User): AccountSettingsFragment {
        // A new driver gives each test its own activity; the menu tab is selected before the
        // navigate call, which looks up its action id from the screen shown at that moment.
        driver = AppDriver()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
        // Signing in comes before the navigation, so the settings screen opens for this user.
        TestSignIn.signIn(user.email)
        (main.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
            .navController.navigate(R.id.action_menu_to_account_settings)
        val settings = waitForScreen<AccountSettingsFragment>()
        // The view model fills the list asynchronously, and callers read items.first() right after
        // this returns, so an empty list here would break them.
        TestSignIn.waitUntil("the settings list") { settings.viewModel.state.value.items.isNotEmpty() }
        return settings
    }

    /**
     * The reified type lets the wait check the shown fragment against T; TestSignIn.waitUntil
     * throws when the condition never holds, which the eID test's runCatching relies on.
     */
    private inline fun <reified T : Fragment> waitForScreen(): T {
        // The view must exist as well, because a fragment can be primary before its view is
        // created and callers go on to use requireView.
        TestSignIn.waitUntil(T::class.java.simpleName) { screen is T && screen?.view != null }
        return screen as T
    }

    /**
     * The store is locked while the user is added, as elsewhere in these tests; for id 6002 this
     * gives the name "Test Person6002", the address "Testvej 6002" and zip 2100, which later
     * assertions compare against.
     */
    private fun newUser(id: Int, plus: Boolean = false): Store.User {
        val store = TestBackend.server.store()
        return synchronized(store) {
            SampleData.addUser(store, id, "Test Person$id", "user$id@example.dk", "", "Testvej $id", 2100, 1).also { it.plus = plus }
        }
    }

    /**
     * Idling the main looper for 50 ms lets the dialog be shown before the latest dialog is read
     * and its positive button clicked.
     */
    private fun confirmDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun signOutAfterConfirmationClearsTheSessionAndTheProfile() {
        val settings = openAccountSettings(newUser(6001))
        // The logout click only asks for confirmation; the session is cleared only after the
        // positive button.
        settings.viewModel.onLogoutClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
        // The message must be laid out and visible, not only set, and must read exactly the
        // confirmation question.
        assertTrue(message.isShown && message.height > 0 && message.text.toString() == "Do you want to log out?")
        confirmDialog()
        // Both the login check and the login state flow must report signed out before the profile
        // is checked.
        TestSignIn.waitUntil("the sign-out") { !app.loginProvider.isLoggedIn() && !app.loginProvider.loginStateFlow.value }
        TestSignIn.waitUntil("the profile to be cleared") { !app.getSharedPreferences("user_profile", 0).contains("userProfile") }
        // The stored access token must be gone from the session preferences as well.
        assertNull(app.getSharedPreferences("oblera_account_session", 0).getString("access_token", null))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsListTheProfileAndOpenTheAccountPagesAndTheEidValidation() {
        val settings = openAccountSettings(newUser(6002))
        // The screen's title reads on its bar
        val title = driver.composeNodes().first { with(driver) { it.text() } == app.getString(R.string.my_account) }.boundsInWindow
        // Converts the title's float window bounds to an int Rect; driver.contrast must return at
        // least 3 for that area.
        assertTrue(driver.contrast(Rect(title.left.toInt(), title.top.toInt(), title.right.toInt(), title.bottom.toInt())) >= 3)
        val items = settings.viewModel.state.value.items
        // The profile card must be the first item; the cast fails if another item comes first.
        val profile = items.first() as AccountSettingData.EditProfile
        assertEquals("Test Person6002", profile.name)
        assertTrue(items.any { it is AccountSettingData.ValidateUser })
        assertTrue(items.containsAll(listOf(AccountSettingData.EmailNotifications, AccountSettingData.ChangePassword, AccountSettingData.ListingSettings)))

        settings.viewModel.onSettingClick(profile)
        // peekNextStartedActivity waits without taking the intent; nextStartedActivity then takes
        // it, so the next wait sees only the activity started by the following click.
        TestSignIn.waitUntil("the profile page") { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("/account/summary"))
        settings.viewModel.onSettingClick(AccountSettingData.ChangePassword)
        TestSignIn.waitUntil("the password page") { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("/account/changepassword"))
        settings.viewModel.onSettingClick(items.first { it is AccountSettingData.ValidateUser })
        TestSignIn.waitUntil("the eID validation page") { shadowOf(main).peekNextStartedActivity() != null }
        // Only the intent action is checked for the eID page, not its URL.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun emailSubscriptionsAreReadAndSaved() {
        val user = newUser(6003)
        val settings = openAccountSettings(user)
        settings.viewModel.onSettingClick(AccountSettingData.EmailNotifications)
        val consent = waitForScreen<NotificationsConsentFragment>()
        TestSignIn.waitUntil("the subscriptions") { consent.viewModel.state.value.subscriptionResponse != null }
        // The newsletter starts off; after the change the store user must have it on while
        // serviceMail is still set.
        assertFalse(user.newsletter)
        consent.viewModel.onSubscriptionChanged(SubscriptionType.Newsletter, true)
        TestSignIn.waitUntil("the saved subscription") { user.newsletter }
        assertTrue(user.serviceMail)
    }

    @Test
    fun listingSettingsCopyTheAddressToAllListings() {
        val user = newUser(6004)
        val store = TestBackend.server.store()
        // The listing starts at another street and zip so that the copy is visible; after it, the
        // listing must hold the user's "Testvej 6004" and 2100.
        val listing = synchronized(store) {
            SampleData.addListing(store, 6004001, user, 1001, "Lampe", "En lampe", 100, 1, emptyMap(), false, 0x808080)
                .also { it.street = "Gammel vej 1"; it.zip = 9000 }
        }
        val settings = openAccountSettings(user)
        settings.viewModel.onSettingClick(AccountSettingData.ListingSettings)
        val listingSettings = waitForScreen<ListingSettingsFragment>()
        listingSettings.viewModel.clickTransferAddress()
        // The assertions follow the dialog directly, so the store is expected to hold the copied
        // address by the time the dialog state is set.
        TestSignIn.waitUntil("the confirmation") { listingSettings.viewModel.state.value.dialog != null }
        assertEquals("Testvej 6004", listing.street)
        assertEquals(2100, listing.zip)
    }

    @Test
    fun subscriptionPlanEditsTheDescriptionAndCancelsAfterConfirmation() {
        val user = newUser(6005, plus = true)
        val settings = openAccountSettings(user)
        settings.viewModel.onSettingClick(settings.viewModel.state.value.items.first { it is AccountSettingData.DbaPlusEdit })
        val edit = waitForScreen<DbaPlusEditFragment>()
        // The cancel action must be loaded before the description is saved or the plan cancelled.
        TestSignIn.waitUntil("the plan's actions") { edit.viewModel.state.value.cancelAction != null }

        edit.viewModel.saveDescription("  Nye ting hver uge  ")
        // The description is sent with padding, and the store must end up holding the trimmed
        // text.
        TestSignIn.waitUntil("the saved description") { user.description == "Nye ting hver uge" }

        edit.viewModel.onCancelDbaPlus()
        confirmDialog()
        // Both must hold: the store user has lost the plan and the screen shows a snackbar
        // message.
        TestSignIn.waitUntil("the cancellation") { !user.plus && edit.viewModel.state.value.snackBarMessage != null }
    }

    @Test
    fun aPlanUserChangesTheProfilePicture() {
        val user = newUser(6008, plus = true)
        val settings = openAccountSettings(user)
        // The profile card shows a plan user the camera badge.
        val badge = { driver.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.add_picture)) == true } }
        TestSignIn.waitUntil("the camera badge") { badge() != null }
        badge()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Without camera permission the dialog offers the gallery alone.
        TestSignIn.waitUntil("the camera dialog") { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // The chooser is started for a result, which the test then answers itself with a file URI.
        TestSignIn.waitUntil("the picture chooser") { shadowOf(main).peekNextStartedActivityForResult() != null }
        // A small file in the cache directory stands in for the chosen picture; the store must
        // later hold exactly its bytes.
        val picture = java.io.File(app.cacheDir, "portrait.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        TestSignIn.waitUntil("the uploaded picture") { user.pictureId != null }
        assertTrue(TestBackend.server.store().pictures[user.pictureId]!!.data.contentEquals(picture.readBytes()))
        // The profile card's image URL must come to contain the id of the uploaded picture.
        TestSignIn.waitUntil("the new picture shown") {
            (settings.viewModel.state.value.items.first() as AccountSettingData.EditProfile).imageUrl?.contains(user.pictureId!!) == true
        }
    }

    @Test
    fun aPictureThatCannotBeCopiedEndsTheProgressWithAnError() {
        val settings = openAccountSettings(newUser(6009))
        // What the chooser hands on for a gallery picture it could not copy
        settings.viewModel.onProfilePictureSelected("content://media/external/images/media/1")
        // Copying this URI yields no file, so the view model must set an error and turn the
        // progress off.
        TestSignIn.waitUntil("the error") { settings.viewModel.state.value.error != null }
        assertFalse(settings.viewModel.state.value.showProgress)
    }

    @Test
    fun theEidValidationAskedForOnArrivalOpensOnlyOnce() {
        driver = AppDriver()
        TestSignIn.signIn(newUser(6010).email)
        // Opening settings with true asks for the eID validation on arrival, so its page starts
        // without any click.
        AccountSettingsNavigator(main).invoke(true)
        val settings = waitForScreen<AccountSettingsFragment>()
        TestSignIn.waitUntil("the eID validation page") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        // Another settings page and back rebuild the screen's view.
        settings.viewModel.onSettingClick(AccountSettingData.ListingSettings)
        waitForScreen<ListingSettingsFragment>()
        // Going to another settings page and back rebuilds the settings view, which must not start
        // the validation again.
        main.navController.navigateUp()
        waitForScreen<AccountSettingsFragment>()
        // The wait, passed 3_000, must fail; a success would mean a second eID page was started.
        assertFalse(runCatching {
            TestSignIn.waitUntil("a second eID validation page", 3_000) { shadowOf(main).peekNextStartedActivity() != null }
        }.isSuccess)
    }

    @Test
    fun subscriptionPlanLandingPageLeadsToTheSignUpPage() {
        val user = newUser(6007)
        val settings = openAccountSettings(user)
        settings.viewModel.onSettingClick(settings.viewModel.state.value.items.first { it is AccountSettingData.DbaPlusSignup })
        val landing = waitForScreen<DbaPlusLandingPageFragment>()
        val button = landing.requireView().findViewById<Button>(R.id.buttonDbaPlusLanding)
        // The button shows only with the plan page's own label.
        assertTrue(!button.isShown || button.text == app.getString(R.string.subscription_landingpage_button))
        val web = landing.requireView().findViewById<WebView>(R.id.landingpage_webview)
        // The landing web view must load the site's plan path.
        TestSignIn.waitUntil("the landing page") { shadowOf(web).lastLoadedUrl == Store.SITE + "/plus/" }
        TestSignIn.waitUntil("the plan's button") { button.isShown && button.height > 0 }
        assertEquals(app.getString(R.string.subscription_landingpage_button), button.text.toString())
        button.performClick()

        val signUp = waitForScreen<SignUpPageFragment>()
        val page = signUp.requireView().findViewById<WebView>(R.id.base_webview)
        TestSignIn.waitUntil("the sign-up page") { shadowOf(page).lastLoadedUrl != null }
        // The sign-up URL must contain "/plus/tilmeld" Base64 encoded.
        assertTrue(shadowOf(page).lastLoadedUrl.contains(android.util.Base64.encodeToString("/plus/tilmeld".toByteArray(), 2)))
        user.plus = true // what the sign-up page does on the web site
        // The web view client must take over the receipt URL, returning true, which leads back to
        // the landing page.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Store.SITE + "/plus/tilmeld/kvittering?ordre=1"))

        val back = waitForScreen<DbaPlusLandingPageFragment>()
        TestSignIn.waitUntil("the plan's edit button") {
            // With the plan now active, the landing button must switch to the label for viewing
            // the subscription.
            back.requireView().findViewById<Button>(R.id.buttonDbaPlusLanding).text == app.getString(R.string.subscription_view)
        }
    }

    @Test
    fun aUserBlockedWhileSignedInIsSignedOutByTheSettingsScreen() {
        val user = newUser(6006)
        val settings = openAccountSettings(user)
        // The user is blocked only after the screen has loaded, so the reload is what meets the
        // block.
        user.blocked = true
        settings.viewModel.loadData()
        TestSignIn.waitUntil("the blocked message") { settings.viewModel.state.value.error != null }
        // The error shown must be the blocked-user text, and the sign-out follows it.
        assertEquals(app.getString(R.string.err_user_blocked), settings.viewModel.state.value.error)
        TestSignIn.waitUntil("the sign-out") { !app.loginProvider.isLoggedIn() }
    }
}
