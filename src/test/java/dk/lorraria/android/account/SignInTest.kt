/*
 * Exercises the app's login provider against the test backend: sign-in from the menu for a
 * first-time user, resuming a stored session at start, two overlapping logins, and a blocked user.
 * Results are read from the app's SharedPreferences (the session file's access_token and the
 * user_profile entry) and from the redirect activity's view model state. Work happens off the test
 * thread, so every check polls through TestSignIn.waitUntil. Backend users are changed directly on
 * the shared store, and the session test restores Bo's fields in a finally block so that later
 * tests see the sample data again.
 */
package dk.lorraria.android.account

import android.os.Looper
import android.widget.TextView
import backend.SampleData
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class SignInTest : BackendTest() {
    /**
     * A getter, so each use fetches the current Robolectric application, which is a fresh instance
     * for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DbaApplication
    /**
     * Mode 0 is MODE_PRIVATE; this file holds the access_token whose absence marks an ended
     * session.
     */
    private val session get() = app.getSharedPreferences("oblera_account_session", 0)

    @Test
    fun signInFromTheMenuOffersANewUserTheEmailSubscriptionsAndShowsTheProfile() {
        val store = TestBackend.server.store()
        synchronized(store) {
            // signedInBefore = false marks Eva as never having signed in, which the showOnboarding
            // assertion relies on.
            SampleData.addUser(store, 5001, "Eva Nyborg", "eva@example.dk", "", "Nygade 1", 2100, 0).signedInBefore = false
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
        // Idling the main looper runs the pending navigation before the login entry is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<TextView>(R.id.menuLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val form = shadowOf(main).nextStartedActivityForResult.intent
        // completeSignIn submits the form for Eva, and get() yields the redirect activity whose
        // viewModelLazy state is read below.
        val redirect = TestSignIn.completeSignIn(form, "eva@example.dk").get()

        TestSignIn.waitUntil("the e-mail subscriptions") { redirect.viewModelLazy.state.value.userSubscriptions != null }
        assertTrue(redirect.viewModelLazy.state.value.showOnboarding)
        TestSignIn.waitUntil("the menu's profile") { main.findViewById<TextView>(R.id.profile_username).text == "Eva Nyborg" }
        // Finding the email in the stored profile JSON shows that the profile was persisted, not
        // only displayed.
        assertTrue(app.getSharedPreferences("user_profile", 0).getString("userProfile", "")!!.contains("eva@example.dk"))
    }

    @Test
    fun theSessionResumesAtStartAndABlockedUserIsSignedOut() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSignIn.signIn("bo@example.dk")

        val bo = TestBackend.server.store().users.values.first { it.email == "bo@example.dk" }
        val profile = { app.getSharedPreferences("user_profile", 0).getString("userProfile", "") ?: "" }
        // The phone changes only on the backend; seeing it in the stored profile after init shows
        // the profile is fetched again at start rather than kept from the earlier sign-in.
        bo.phone = "30405099"
        app.loginProvider.init()
        TestSignIn.waitUntil("the resumed profile") { profile().contains("30405099") }
        assertTrue(app.loginProvider.isLoggedIn())

        // With Bo blocked, the next init must end the session, so both the login state flow and
        // isLoggedIn have to turn false.
        bo.blocked = true
        try {
            app.loginProvider.init()
            TestSignIn.waitUntil("the sign-out") { !app.loginProvider.loginStateFlow.value && !app.loginProvider.isLoggedIn() }
        } finally {
            // Reset in finally because the store is shared, so a failed wait cannot leave Bo
            // blocked or with the changed phone for other tests.
            bo.blocked = false
            bo.phone = "30405060"
        }
        TestSignIn.waitUntil("the profile to be cleared") { !app.getSharedPreferences("user_profile", 0).contains("userProfile") }
        assertNull(session.getString("access_token", null))
    }

    @Test
    fun aSecondLoginWhileTheFirstAwaitsTheBackendKeepsTheSession() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSignIn.signIn("bo@example.dk")
        val store = TestBackend.server.store()
        val logins = AtomicInteger()
        val errors = CopyOnWriteArrayList<Throwable>()
        // Counts backend threads blocked on a monitor; a rise means a request has reached the
        // store and is waiting for its lock.
        fun waitingRequests() = Thread.getAllStackTraces().keys.count { it.name == "backend-stand-in" && it.state == Thread.State.BLOCKED }
        // The stand-in answers nothing while the store is held, so the first login still awaits its
        // answer when the second one replaces it.
        synchronized(store) {
            // Taken as a baseline, because other backend threads may already be blocked.
            val waiting = waitingRequests()
            runBlocking { app.loginProvider.login({ logins.incrementAndGet() }, { errors.add(it) }) }
            // The second login starts only once the first request is known to be waiting, so the
            // two really overlap.
            TestSignIn.waitUntil("the first login's request") { waitingRequests() > waiting }
            runBlocking { app.loginProvider.login({ logins.incrementAndGet() }, { errors.add(it) }) }
        }
        // The answers come through only after the lock is released; the assertions then require no
        // error and a single success callback, so replacing the first login neither reports a
        // failure nor doubles the callback.
        TestSignIn.waitUntil("the login's answer") { logins.get() > 0 || errors.isNotEmpty() }
        assertEquals(listOf<Throwable>(), errors.toList())
        assertEquals(1, logins.get())
        assertTrue(app.loginProvider.isLoggedIn())
    }

    @Test
    fun aBlockedUserSigningInGetsTheBlockedMessageAndNoSession() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val store = TestBackend.server.store()
        val user = synchronized(store) { SampleData.addUser(store, 5002, "Kim Spærret", "kim@example.dk", "", "Lukket vej 1", 2100, 0) }
        // The user is blocked after being added, so the account exists but the backend refuses its
        // sign-in.
        user.blocked = true
        // The authentication intent is taken straight from the login service rather than from a
        // screen, and submit fills the form with Kim's email.
        val redirect = TestSignIn.submit(app.obleraLoginService.getAuthenticationIntent(app), user.email).get()
        TestSignIn.waitUntil("the blocked message") { redirect.viewModelLazy.state.value.error != null }
        assertEquals(app.getString(R.string.err_user_blocked), redirect.viewModelLazy.state.value.error)
        // The message alone is not enough; the test also waits for the SDK's access token to be
        // removed.
        TestSignIn.waitUntil("the SDK session to end") { session.getString("access_token", null) == null }
        assertTrue(!app.loginProvider.isLoggedIn())
    }
}
