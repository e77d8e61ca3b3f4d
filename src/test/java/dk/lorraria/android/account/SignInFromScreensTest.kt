/*
 * Drives the app from three signed-out entry points through the sign-in form: the sell tab's
 * call-to-action, the favourites tab's Compose login button and a search results page's
 * save-search button. Each test checks that the screen that asked then finishes its task. The
 * trigger must come first, because signInThroughTheForm waits for the activity-for-result launch
 * and then completes it with TestSignIn. The search test adds its own user to the shared backend
 * store under the store's lock, and later polls that store for the saved search.
 */
package dk.lorraria.android.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.SampleData
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment
import dk.lorraria.android.search.SearchScreens
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.testing.TestSignIn
import dk.lorraria.android.ui.fragment.SyiMenuFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in asked for by the sell tab, favourites and search results; afterwards the screen that asked goes on. */
@RunWith(RobolectricTestRunner::class)
class SignInFromScreensTest : BackendTest() {
    /** Completes the sign-in form that the screen opened for [email]. */
    private fun signInThroughTheForm(driver: AppDriver, email: String) {
        // peekNextStartedActivityForResult only looks at the queued launch without taking it, so
        // the next line can still take the same intent.
        driver.waitUntil("the sign-in form") { shadowOf(driver.activity).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult removes the launch from the shadow activity's queue; its
        // intent is what TestSignIn completes for the given email.
        TestSignIn.completeSignIn(shadowOf(driver.activity).nextStartedActivityForResult.intent, email)
    }

    @Test
    fun theSellTabOffersTheFlowAfterSignIn() {
        val driver = AppDriver()
        // Setting selectedItemId behaves like a tab tap, so the sell graph opens the way a user
        // reaches it.
        driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.nav_graph_sell
        val menu = driver.waitForScreen<SyiMenuFragment>()
        // The same Button instance is kept so that its text can be checked again after sign-in.
        val button = menu.requireView().findViewById<Button>(R.id.emptyViewCtaButton)
        button.performClick()
        signInThroughTheForm(driver, "anna@example.dk")
        // Passes once this button's text changes to the create title, which shows the menu reacted
        // to the new session without being reopened.
        driver.waitUntil("the create button") { button.text == menu.getString(R.string.title_syi_hub_create) }
    }

    @Test
    fun favouritesAreListedAfterSignIn() {
        val driver = AppDriver()
        driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.nav_graph_favorites
        driver.waitForScreen<FavoritesFragment>()
        val login = driver.app.getString(R.string.login_button)
        with(driver) {
            // The match ignores case, so the node is found whatever casing the login label is
            // rendered in.
            waitUntil("the sign-in button") { composeNodes().any { it.text().equals(login, ignoreCase = true) } }
            var button: SemanticsNode? = composeNodes().first { it.text().equals(login, ignoreCase = true) }
            // The text node may not carry the click action itself, so the loop climbs to the
            // nearest ancestor that does; if none does, the !! fails the test.
            while (!button!!.config.contains(SemanticsActions.OnClick)) button = button.parent
            button.config[SemanticsActions.OnClick].action!!.invoke()
        }
        signInThroughTheForm(driver, "anna@example.dk")
        // This title belongs to the signed-in user's favourites, so seeing it proves the tab
        // reloaded after sign-in.
        driver.waitUntil("anna's favourite") { driver.hasText("Trek racercykel 56 cm") }
    }

    @Test
    fun searchResultsSaveTheSearchAfterSignIn() {
        val store = TestBackend.server.store()
        // The user is added while holding the store's monitor, the same lock the final check
        // takes, so backend threads never read the store halfway through a change.
        val user = synchronized(store) { SampleData.addUser(store, 5101, "Sif Søger", "sif@example.dk", "", "Søvej 1", 2100, 0) }
        val screens = SearchScreens()
        val srp = screens.results(Store.SITE + "/cykler/damecykler/")
        srp.binding.btnSaveSearch.performClick()
        signInThroughTheForm(screens.driver, user.email)
        val results = screens.waitForResults()
        // Fragment equality is identity, so this checks that the results page that asked for
        // sign-in is the one shown afterwards, not a new instance.
        assertEquals(srp, results)

        results.binding.btnSaveSearch.performClick()
        // The dialog is looked up again on each call by its name field, and only while it is
        // showing, so older dialogs that Robolectric still records are ignored.
        fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.editTxtSearchAgentName) != null }
        screens.driver.waitUntil("the search agent dialog") { dialog() != null }
        dialog()!!.findViewById<EditText>(R.id.editTxtSearchAgentName).setText("Damecykler")
        dialog()!!.findViewById<Button>(R.id.btnSaveSearchAgent).performClick()
        // The save is confirmed in the store itself, by finding a saved search that this user owns
        // under the typed name.
        screens.driver.waitUntil("the saved search") { synchronized(store) { store.savedSearches.values.any { it.userId == user.id && it.name == "Damecykler" } } }
    }
}
