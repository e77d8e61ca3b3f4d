/*
 * Runs the favourites tab through the app for a signed-in user whose favourites are seeded
 * straight into the shared backend store. The tests cover listing, swiping a row aside in edit
 * mode, deleting two rows, opening one, keeping the sort order across a restart, and the
 * signed-out prompt. favouritesTab selects the tab and waits for its fragment. The file-level
 * dialogNodes and tapInDialog reach Compose content inside a dialog, which lives in its own window
 * outside the activity's nodes. tapInDialog waits until the text appears, then clicks its nearest
 * clickable ancestor.
 */
package dk.lorraria.android.favorites

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import dk.lorraria.android.R
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavoritesTest : BackendTest() {
    /**
     * A getter, so each use reads the server's current store.
     */
    private val store get() = TestBackend.server.store()

    private fun favouritesTab(driver: AppDriver): FavoritesFragment {
        driver.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.mainBottomNavigation)
            .selectedItemId = R.id.nav_graph_favorites
        // The fragment type is inferred from the return type, so this waits for a
        // FavoritesFragment.
        return driver.waitForScreen()
    }

    @Test
    fun favouritesTabListsDeletesAndOpens() {
        val userId = AppDriver.signIn("anna@example.dk").toInt()
        // Favourites are seeded under the store's lock before the app starts, so the first load
        // already includes them.
        synchronized(store) {
            store.addFavorite(userId, 1000010, 1).created = System.currentTimeMillis()
            store.addFavorite(userId, 1000005, 1).created = System.currentTimeMillis()
        }
        val driver = AppDriver()
        favouritesTab(driver)
        driver.waitUntil("favourites listed") { driver.hasText("Nintendo Switch OLED") && driver.hasText("Kildemoes citybike") }

        // Tapping the edit label switches the list into edit mode, where rows can be selected and
        // swiped.
        driver.tap(driver.app.getString(R.string.edit))
        // In edit mode a row dragged to the left slides aside to show its delete card.
        fun title() = driver.composeNodes().first { with(driver) { it.text() }.contains("Nintendo Switch OLED") }.boundsInWindow
        val before = title()
        // Every event keeps the row's original vertical centre, so the gesture stays on that row
        // while only x changes.
        fun touch(action: Int, x: Float) = driver.activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, before.center.y, 0))
        touch(MotionEvent.ACTION_DOWN, before.right)
        // Ten moves of 15 px each take the finger from the right edge to 150 px left of it, idling
        // between moves so Compose handles each one; ACTION_UP then lands on that same point.
        for (i in 1..10) { driver.idle(); touch(MotionEvent.ACTION_MOVE, before.right - 15f * i) }
        touch(MotionEvent.ACTION_UP, before.right - 150)
        // Sixty idle passes let the slide settle before the title's left edge is compared with
        // where it started.
        repeat(60) { driver.idle() }
        assertTrue(title().left < before.left)
        // These two taps select rows, so the remove label, formatted with the count 2, only
        // matches once both rows are selected.
        driver.tap("Nintendo Switch OLED")
        driver.tap("Trek racercykel")
        driver.tap(driver.app.getString(R.string.favorite_remove_with_count, 2))
        // Removal is checked in the store before the screen, so a list that only hides rows does
        // not pass.
        driver.waitUntil("removed") { synchronized(store) { !store.isFavorite(userId, 1000010) && !store.isFavorite(userId, 1000003) } }
        driver.waitUntil("list updated") { !driver.hasText("Nintendo Switch OLED") && !driver.hasText("Trek racercykel") }

        driver.tap("Kildemoes citybike")
        val page = driver.waitForScreen<ViewItemPageFragment>()
        driver.waitUntil("listing") { page.binding.vipItemTitleText.text.isNotEmpty() }
        // Opening the remaining row must show the listing's full title on the item page.
        assertEquals("Kildemoes citybike 7 gear", page.binding.vipItemTitleText.text.toString())
    }

    @Test
    fun chosenSortOrderIsKeptAfterARestart() {
        val userId = AppDriver.signIn("anna@example.dk").toInt()
        synchronized(store) {
            // Subtracting 60_000 ms makes the first favourite a minute older than the second, so
            // newest-first and active-first give different orders to compare.
            store.addFavorite(userId, 1000004, 1).created = System.currentTimeMillis() - 60_000
            store.addFavorite(userId, 1000012, 1).created = System.currentTimeMillis()
        }
        // Returns false when either title is missing, since a missing index is -1 and the
        // comparison then fails.
        fun activeFirst(driver: AppDriver): Boolean {
            val texts = driver.composeNodes().map { with(driver) { it.text() } }
            val active = texts.indexOfFirst { it.contains("PlayStation 5") }
            return active >= 0 && active < texts.indexOfFirst { it.contains("Sofabord i glas") }
        }
        val driver = AppDriver()
        favouritesTab(driver)
        // The first order must be the other one; otherwise the later active-first wait could pass
        // without the sort choice doing anything.
        driver.waitUntil("newest first") { driver.hasText("PlayStation 5") && driver.hasText("Sofabord i glas") && !activeFirst(driver) }

        driver.tap(driver.app.getString(R.string.sort))
        // The sort options are in a dialog, so they are tapped through dialogNodes rather than the
        // activity's nodes.
        tapInDialog(driver, driver.app.getString(R.string.active_top_top))
        tapInDialog(driver, driver.app.getString(R.string.dialog_button_ok))
        driver.waitUntil("active first") { activeFirst(driver) }

        // A second AppDriver starts the app again; seeing active-first there shows the choice was
        // stored, not only kept in the first screen.
        val restarted = AppDriver()
        favouritesTab(restarted)
        restarted.waitUntil("active first after a restart") { restarted.hasText("Sofabord i glas") && activeFirst(restarted) }
    }

    @Test
    fun signedOutFavouritesAskForSignIn() {
        // There is no sign-in here, so the tab must show the prompt instead of a list.
        val driver = AppDriver()
        favouritesTab(driver)
        driver.waitUntil("sign-in prompt") { driver.hasText(driver.app.getString(R.string.log_in_for_the_full_experience)) }
    }

}

/** The semantics nodes of the Compose content in the dialog on top (a dialog has its own window). */
internal fun dialogNodes(): List<SemanticsNode> {
    // Only the latest dialog's decor view is searched, and every Compose root found in its view
    // tree is collected.
    val roots = mutableListOf<RootForTest>()
    fun find(v: View) {
        // Compose host views implement RootForTest, which exposes their semantics owner.
        if (v is RootForTest) roots.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
    }
    find(ShadowDialog.getLatestDialog().window!!.decorView)
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) {
        nodes.add(n)
        n.children.forEach { walk(it) }
    }
    // measureAndLayoutForTest brings the semantics tree up to date before the walk; the unmerged
    // tree keeps each text node separate, so a label can be matched and its parents climbed.
    roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    return nodes
}

/** Taps the element showing [text] in the dialog on top (the nearest clickable around it). */
internal fun tapInDialog(driver: AppDriver, text: String) {
    // runCatching turns a failure while reading the dialog, such as no dialog yet or no window,
    // into null, so the wait keeps polling.
    fun shown() = runCatching { dialogNodes().firstOrNull { with(driver) { it.text() }.equals(text, ignoreCase = true) } }.getOrNull()
    driver.waitUntil(text) { shown() != null }
    var node: SemanticsNode? = shown()
    // Climbs to the nearest ancestor with OnClick; if there is none, node ends as null and the !!
    // below fails the test.
    while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    // Idling after the click lets the dialog's response run before the caller's next step.
    driver.idle()
}
