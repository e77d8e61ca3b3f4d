/*
 * Saves, renames, lists, toggles and deletes search agents as user 1001 through the search results
 * page and the menu's agent list, checking each step in the backend store. SearchScreens supplies
 * the driver and the screen helpers used here (results, row, box, apart, titles, waitForResults).
 * agents looks agents up in the store by owner and name. Both tests remove what they create in
 * finally blocks, so a failed assertion leaves no agents behind for the tests after them.
 */
package dk.lorraria.android.search

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import dk.lorraria.android.R
import dk.lorraria.android.telletix.TelleTixFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SavedSearchTest : BackendTest() {
    /**
     * Fetched once; every access below holds its lock, because backend threads change the same
     * store.
     */
    private val st = TestBackend.server.store()
    /**
     * Returns every agent of user 1001 with exactly this name, so a count of one shows there is no
     * duplicate.
     */
    private fun agents(name: String) = synchronized(st) { st.savedSearches.values.filter { it.userId == 1001 && it.name == name } }

    /** The search agent dialog that opens after [before]. */
    private fun agentDialog(screens: SearchScreens, before: Dialog?): Dialog {
        // The newest shown dialog that is still showing and has the agent name field; before is
        // skipped by identity, so a second open returns the new dialog instead of the earlier one.
        fun latest() = ShadowDialog.getShownDialogs().lastOrNull { it !== before && it.isShowing && it.findViewById<View>(R.id.editTxtSearchAgentName) != null }
        screens.driver.waitUntil("search agent dialog") { latest() != null }
        // The wait makes latest() non-null unless the dialog closed in between.
        return latest()!!
    }

    @Test
    fun searchIsSavedFromResultsThenUpdated() {
        AppDriver.signIn("anna@example.dk")
        val screens = SearchScreens()
        val url = Store.SITE + "/cykler/damecykler/"
        try {
            val srp = screens.results(url)
            srp.binding.btnSaveSearch.performClick()
            var dialog = agentDialog(screens, null)
            // Each switch has words beside it that say what it does; the texts and the name field say theirs
            val texts = listOf(R.id.txtNotificationTitle, R.id.txtNotificationEmail, R.id.txtNotificationPush, R.id.txtSearchAgentInfo).map { dialog.findViewById<TextView>(it) }
            // The name field's hint is nullable, so it is compared with true.
            assertTrue(texts.all { it.isShown && it.text.isNotBlank() } && dialog.findViewById<TextInputLayout>(R.id.searchAgentNameWrapper).hint?.isNotBlank() == true)
            // Polled until layout settles. Each label must end left of its switch, and its
            // vertical center must fall within the switch: label right 300, switch left 320,
            // center 510 in 490..530 passes.
            screens.driver.waitUntil("switches beside their words") {
                listOf(texts[1] to R.id.switchEmail, texts[2] to R.id.switchPush).all { (words, id) ->
                    val at = screens.box(words); val switch = screens.box(dialog.findViewById(id))
                    at.right <= switch.left && at.centerY() in switch.top..switch.bottom
                }
            }
            dialog.findViewById<EditText>(R.id.editTxtSearchAgentName).setText("Damecykler til Anna")
            dialog.findViewById<Button>(R.id.btnSaveSearchAgent).performClick()
            screens.driver.waitUntil("saved") { agents("Damecykler til Anna").size == 1 }
            // The agent keeps the exact URL the results page was opened with.
            assertEquals(url, agents("Damecykler til Anna")[0].url)

            srp.binding.btnSaveSearch.performClick()
            dialog = agentDialog(screens, dialog)
            // The second dialog opens filled in with the saved name, so the change that follows
            // edits the same agent.
            assertEquals("Damecykler til Anna", dialog.findViewById<EditText>(R.id.editTxtSearchAgentName).text.toString())
            dialog.findViewById<EditText>(R.id.editTxtSearchAgentName).setText("Damecykler")
            dialog.findViewById<Button>(R.id.btnSaveSearchAgent).performClick()
            screens.driver.waitUntil("updated") { agents("Damecykler").size == 1 }
            // After the rename only the new name exists, so the old agent was changed rather than
            // a second one added.
            assertTrue(agents("Damecykler til Anna").isEmpty())
        } finally {
            // Cleanup matches on URL, which covers the agent under either name.
            synchronized(st) { st.savedSearches.values.removeIf { it.url == url } }
        }
    }

    @Test
    fun savedSearchesAreListedOpenedSwitchedAndDeleted() {
        // A seeded agent with a fixed id, so the test can find and delete it by that id.
        val mine = Store.SavedSearch().apply {
            id = "900"; userId = 1001; name = "Citybikes"; url = Store.SITE + "/cykler/herrecykler/citybikes/"
        }
        synchronized(st) { st.savedSearches[mine.id] = mine }
        AppDriver.signIn("anna@example.dk")
        val screens = SearchScreens()
        val driver = screens.driver
        try {
            driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
            // The menu's action can only be used from the menu destination, so the test waits for
            // it before navigating.
            driver.waitUntil("my page") { driver.nav.currentDestination?.id == R.id.menuFragment }
            driver.nav.navigate(R.id.action_menu_to_search_agents)
            val page = driver.waitForScreen<TelleTixFragment>()
            val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // The list is expected to hold two items, with the seeded agent at position 0.
            driver.waitUntil("saved searches") { (list.adapter?.itemCount ?: 0) == 2 }
            // The row is fetched again each time, because rebinding can replace the view.
            fun row() = screens.row(list, 0).itemView
            assertEquals("Citybikes", row().findViewById<TextView>(R.id.txtTitle).text.toString())
            val icons = listOf(R.id.imgCategory, R.id.imgEmail, R.id.imgPush).map { row().findViewById<ImageView>(it) }
            val parts = listOf(R.id.txtTitle, R.id.txtDate, R.id.switchEmail, R.id.switchPush).map { row().findViewById<View>(it) }
            // Checks with the screens helper that the icons, title, date and both switches are
            // laid out apart, and that every icon has an image.
            assertTrue(screens.apart(*(icons + parts).toTypedArray()) && icons.all { it.drawable != null })

            // Turning on the e-mail switch must reach the store as email true and leave push
            // false.
            driver.touch(row().findViewById(R.id.switchEmail))
            driver.waitUntil("e-mail on") { synchronized(st) { mine.email } }
            assertFalse(synchronized(st) { mine.push })

            row().performClick()
            // Opening the agent runs its saved search, which should return exactly one listing.
            val srp = screens.waitForResults()
            assertEquals(listOf("Kildemoes citybike 7 gear"), screens.titles(srp))
            driver.nav.popBackStack()
            // After going back the screen is a new fragment, so its list is looked up again.
            val again = driver.waitForScreen<TelleTixFragment>()
            val list2 = again.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            driver.waitUntil("list again") { (list2.adapter?.itemCount ?: 0) == 2 }
            // A long press starts the adapter's action mode, whose delete item is sent straight to
            // the adapter's action callback.
            screens.row(list2, 0).itemView.performLongClick()
            val mode = again.adapter!!.actionMode!!
            again.adapter!!.onOnActionItemClicked(mode, mode.menu.findItem(R.id.action_delete))
            driver.waitUntil("deleted") { synchronized(st) { !st.savedSearches.containsKey("900") } }
            // The item count is read from the adapter itself, which must drop to one.
            driver.waitUntil("list shrinks") { list2.adapter!!.itemCount == 1 }
        } finally {
            // Removing by id also covers the case where the test failed before the delete.
            synchronized(st) { st.savedSearches.remove("900") }
        }
    }
}
