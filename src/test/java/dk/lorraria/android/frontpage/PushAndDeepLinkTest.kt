/*
 * Starts the app through its entry points from outside: the messaging service, notification
 * intents, view intents and posted link events. Each test checks which screen is reached and what
 * the backend store records. push hands one message to a freshly created DbaGcmListenerService and
 * returns the newest posted notification that is not a group summary. Tests that build their own
 * MainActivity find the current screen through screenOf and the wait from TestSignIn; tests with
 * an AppDriver use its waitForScreen. listing is the first status-1 listing in the store, shared
 * by the push, link and favourite tests.
 */
package dk.lorraria.android.frontpage

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment
import dk.lorraria.android.gcm.DbaGcmListenerService
import dk.lorraria.android.menu.MenuFragment
import dk.lorraria.android.notification.NotificationDismissedReceiver
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn.waitUntil
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.fragment.AboutFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.syi.SyiActivity
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Push notifications, deep links and the consent prompts, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PushAndDeepLinkTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val store = TestBackend.server.store()
    /**
     * The first listing whose status is 1, found when the test object is built.
     */
    private val listing = synchronized(store) { store.listings.values.first { it.status == 1 } }
    /**
     * The shadow of the system NotificationManager records every notification the app posts.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun push(): Notification {
        // A new service instance is built and created for each push, the way the system would
        // start it.
        val service = Robolectric.buildService(DbaGcmListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", "Ny pris på ${listing.title}")
            // The payload names the listing as "listing:" plus its id, which is what the
            // notification's tap later opens.
            putString("dba", "listing:${listing.id}")
        }))
        // Kotlin evaluates the infix and before ==, so this keeps notifications without the
        // group-summary bit, and last takes the most recent one.
        return notifications.allNotifications.last { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
    }

    @Test
    fun pushBecomesAGroupedNotificationThatOpensItsListing() {
        // Without POST_NOTIFICATIONS granted, nothing is posted on recent Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppDriver.signIn("anna@example.dk")
        val shown = push()
        // single fails unless exactly one summary exists, and it must share the item's group.
        val summary = notifications.allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertEquals(summary.group, shown.group)

        // Swiping it away is tracked and clears the group.
        NotificationDismissedReceiver().onReceive(app, shadowOf(shown.deleteIntent).savedIntent)
        assertEquals(0, notifications.size())

        // A new push is sent, and its content Intent starts MainActivity as a tap would.
        val tap = shadowOf(push().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitUntil("the pushed listing") { screenOf(activity) is ViewItemPageFragment }
        assertEquals(listing.id.toString(), screenOf(activity)!!.requireArguments().getString("listingId"))
        // Opening the listing from the notification leaves no notification behind.
        assertEquals(0, notifications.size())

        val anna = synchronized(store) { store.users.getValue(1001) }
        // A new token from the service is registered with the backend for user 1001, who is signed
        // in here.
        Robolectric.buildService(DbaGcmListenerService::class.java).create().get().onNewToken("token-anna")
        waitUntil("the token's registration") { synchronized(store) { "token-anna" in anna.pushTokens } }
        // The token is removed so the user is left as it was.
        synchronized(store) { anna.pushTokens.remove("token-anna") }
    }

    /**
     * The nav host's primaryNavigationFragment is the current destination; the result is null
     * while the host fragment does not exist.
     */
    private fun screenOf(activity: MainActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.mainNavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun marketplaceLinksOpenListingSellerSellFlowAndSearchResults() {
        // A link in the app's own scheme, opened from outside the app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marketplace://www.marketplace.example/cykler/id-${listing.id}/"))
        // setup runs the activity through to resumed with the view Intent, the way an outside link
        // would start it.
        val opened = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitUntil("the linked listing") { screenOf(opened) is ViewItemPageFragment }
        assertEquals(listing.id.toString(), screenOf(opened)!!.requireArguments().getString("listingId"))

        val driver = AppDriver()
        // Posting an Event on the activity's handleDeepLink LiveData routes a link through the
        // same handling without restarting the activity.
        fun follow(link: String) = driver.activity.viewModel.handleDeepLink.postValue(Event(link))

        follow("marketplace://www.marketplace.example/cykler/id-${listing.id}/")
        val vip = driver.waitForScreen<ViewItemPageFragment>()
        assertEquals(listing.id.toString(), vip.requireArguments().getString("listingId"))

        // An https seller path ending in the user id opens that seller's other items.
        follow("https://www.marketplace.example/saelger/anna-jensen/dba/1001")
        val soi = driver.waitForScreen<SellersOtherItemsFragment>()
        assertEquals("1001", soi.requireArguments().getString("userId"))

        follow("https://www.marketplace.example/soeg/?soeg=cykel")
        driver.waitForScreen<SearchResultPageFragment>()

        follow("marketplace://www.marketplace.example/opret-annonce/")
        driver.idle()
        // The create-listing link starts SyiActivity as its own activity, so it is checked with
        // nextStartedActivity rather than by screen.
        assertEquals(SyiActivity::class.java.name, shadowOf(driver.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun followedSellersScreenRewritesTheAppScheme() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        driver.nav.navigate(R.id.menuFragment)
        driver.idle()
        // The followees screen is reached through the menu's navigation action, which needs the
        // menu as the current destination.
        driver.nav.navigate(R.id.action_menu_to_followees)
        val followees = driver.waitForScreen<FolloweesFragment>()
        // The followees screen has its own handleDeepLink; an app-scheme seller link posted there
        // must still open the seller's page for user 1002.
        followees.viewModel.handleDeepLink.postValue(Event("marketplace://www.marketplace.example/saelger/bo-nielsen/dba/1002"))
        assertEquals("1002", driver.waitForScreen<SellersOtherItemsFragment>().requireArguments().getString("userId"))
    }

    @Test
    fun consentDialogIsRequestedOncePerSession() {
        val driver = AppDriver()
        fun openAbout(): AboutFragment {
            // Selecting the menu tab opens the menu, from which the About page is opened by
            // tapping its row.
            driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
            val menu = driver.waitForScreen<MenuFragment>()
            val list = menu.requireView().findViewById<RecyclerView>(R.id.menuItemsRecyclerView)
            // The row's position comes from the view model's menu list, matched by the item id
            // "OpenAboutUs".
            val position = menu.viewModel.updateMenu.value!!.indexOfFirst { it.id == "OpenAboutUs" }
            list.scrollToPosition(position)
            driver.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            return driver.waitForScreen()
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The first About visit creates the stored consent id, checked next.
        openAbout()
        // The consent message is loaded under the stored Sourcepoint id, made on the first request.
        assertTrue(prefs.contains("UUID_SourcePoint"))
        // The id is removed and the About page opened again; it stays absent, showing that no
        // second request is made in the same session.
        prefs.edit().remove("UUID_SourcePoint").commit()
        driver.activity.onBackPressedDispatcher.onBackPressed()
        openAbout()
        assertNull(prefs.getString("UUID_SourcePoint", null))
    }

    @Test
    fun signedInUserIsAskedForPushNewsletterConsentAndTheChoiceIsSaved() {
        // newsletterPush is set to false before sign-in, so the app treats this user as not yet
        // asked.
        val anna = synchronized(store) { store.users.getValue(1001).also { it.newsletterPush = false } }
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        // as? and the safe calls keep the poll false while no MaterialDialog, or no custom view
        // with the allow button, is showing yet.
        driver.waitUntil("the push consent prompt") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<Button>(R.id.btnAllow) != null
        }
        val prompt = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        for (id in listOf(R.id.txtPushConsentTitle, R.id.txtPushConsentDisclaimer, R.id.txtPushConsentQuestion)) {
            val text = prompt.findViewById<TextView>(id)
            // Each text must be visible, laid out with height, and not blank.
            assertTrue(text.isShown && text.height > 0 && text.text.isNotBlank())
        }
        prompt.findViewById<Button>(R.id.btnAllow).performClick()
        driver.waitUntil("the saved consent") { synchronized(store) { anna.newsletterPush } }
    }

    @Test
    fun localFavouritesAreSynchronizedAfterSignIn() {
        // The driver is built before the local favourite is written and before sign-in, so sign-in
        // happens while the app is already running.
        val driver = AppDriver()
        val file = app.getSharedPreferences("favorites_file_backend_prefs", 0)
        // A favourite made while signed out: the listing id as key, true as value.
        file.edit().putBoolean(listing.id.toString(), true).commit()
        AppDriver.signIn("bo@example.dk")
        driver.waitUntil("the synchronization prompt") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true
        }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.waitUntil("the favourite in the API") { synchronized(store) { store.isFavorite(1002, listing.id) } }
        // After syncing, the local file holds no favourites at all.
        driver.waitUntil("the local list emptied") { file.all.isEmpty() }
        // The favourite is removed from user 1002 so later tests start without it.
        synchronized(store) { store.favorites.removeIf { it.userId == 1002 && it.listingId == listing.id } }
    }
}
