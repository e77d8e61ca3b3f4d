/*
 * Drives the followed-sellers list, the messages inbox and buyer conversations through the app,
 * checking both the layout of rows and the effect on the shared backend store. Most tests sign in,
 * seed follows or favourites under the store's lock, and then open a screen, either from the menu
 * through fromMenu or straight on an item page. They then poll with waitUntil. rows flattens every
 * TextView under a view into strings; row and followees build on it to find a RecyclerView row by
 * its text. Tests that measure drawn views run in GraphicsMode NATIVE.
 */
package dk.lorraria.android.favorites

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment
import dk.lorraria.android.messages.MessagesFragment
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MessagesAndFolloweesTest : BackendTest() {
    private val store get() = TestBackend.server.store()

    /**
     * Collects texts depth-first in child order; an EditText is also a TextView, so typed input
     * counts as well.
     */
    private fun rows(list: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return texts
    }

    /**
     * Navigates to the menu and idles first, so that the action id, which belongs to the menu
     * destination, can be resolved from where the app is.
     */
    private fun fromMenu(driver: AppDriver, action: Int) {
        driver.nav.navigate(R.id.menuFragment)
        driver.idle()
        driver.nav.navigate(action)
    }

    /** The row of [list] showing [text]. */
    private fun row(list: RecyclerView, text: String): RecyclerView.ViewHolder =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.first { rows(it.itemView).any { t -> t.contains(text) } }

    /**
     * Opens the followees screen and waits until every given name shows in some row, so callers
     * can act on those rows straight away.
     */
    private fun followees(driver: AppDriver, vararg names: String): RecyclerView {
        fromMenu(driver, R.id.action_menu_to_followees)
        val list = driver.waitForScreen<FolloweesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        driver.waitUntil("followees") { names.all { name -> rows(list).any { it.contains(name) } } }
        return list
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun followedSellersListAndOpenASellersPage() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        val list = followees(driver, "Cykelhuset ApS")
        // The row shows the seller's picture, name and location, each in its own place.
        val item = row(list, "Cykelhuset ApS").itemView
        // Each part must have non-empty bounds, and no two may overlap; the nested ranges compare
        // each pair once, with j below i.
        val parts = listOf(R.id.image, R.id.title, R.id.location).map { bounds(item.findViewById(it)) }
        assertTrue("$parts", parts.none { it.isEmpty } && parts.indices.none { i -> (0 until i).any { Rect.intersects(parts[i], parts[it]) } })
        // Clicks the first row in adapter order to open that seller's page.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = driver.waitForScreen<SellersOtherItemsFragment>().requireView()
        driver.waitUntil("listings") { page.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // The listings end where the page does once the profile above has scrolled away, so the last one can be seen.
        assertTrue(bounds(page.findViewById(R.id.soiContent)).contains(bounds(page.findViewById(R.id.recyclerView))))
        // The seller's name reads on the profile's background
        driver.waitUntil("profile") { page.findViewById<TextView>(R.id.profileName).text.isNotEmpty() }
        assertTrue(driver.contrast(page.findViewById<View>(R.id.profileName)) >= 3)
    }

    @Test
    fun unfollowASellerBySwiping() {
        val bo = AppDriver.signIn("bo@example.dk").toInt()
        // Following 1001 is added before the app starts; the test later expects that id to be gone
        // once the Anna Jensen row has been swiped away.
        synchronized(store) { store.users[bo]!!.follows.add(1001) }
        val driver = AppDriver()
        val list = followees(driver, "Anna Jensen")
        val item = row(list, "Anna Jensen").itemView
        // item.top is relative to the list, and the touches go to the list, so y is the row's
        // vertical centre in the same coordinates.
        val y = item.top + item.height / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares the downTime start, while the event times grow by 20 ms per step, so
        // the swipe has a real speed.
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, list.width - 10f, 0)
        // Ten moves of a tenth of the width each take x from width - 10 to -10, a right-to-left
        // swipe across the whole row over 200 ms.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 10f, step * 20L)
        touch(MotionEvent.ACTION_UP, 0f, 220)
        driver.waitUntil("unfollowed") { synchronized(store) { 1001 !in store.users[bo]!!.follows } }
        driver.waitUntil("list updated") { rows(list).none { it.contains("Anna Jensen") } }
    }

    @Test
    fun unfollowSeveralSellersInActionMode() {
        val bo = AppDriver.signIn("bo@example.dk").toInt()
        synchronized(store) { store.users[bo]!!.follows.addAll(listOf(1003, 1004)) }
        val driver = AppDriver()
        val list = followees(driver, "Cykelhuset ApS", "Dorte Hansen")
        // The long click starts action mode with this row selected, and the plain click then adds
        // the second row to the selection.
        row(list, "Cykelhuset ApS").itemView.performLongClick()
        row(list, "Dorte Hansen").itemView.performClick()
        val screen = driver.screen as FolloweesFragment
        // Fires the delete item of the open action mode by its id; actionMode is non-null only if
        // the long click above started it.
        screen.adapter!!.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        driver.waitUntil("unfollowed") { synchronized(store) { store.users[bo]!!.follows.none { it == 1003 || it == 1004 } } }
        driver.waitUntil("list updated") { rows(list).none { it.contains("Cykelhuset ApS") || it.contains("Dorte Hansen") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun messagesInboxListsAndMarksAllRead() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        fromMenu(driver, R.id.action_menu_to_messages)
        val screen = driver.waitForScreen<MessagesFragment>()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        driver.waitUntil("messages") { list.childCount > 0 }
        // The message shows its kind as a picture beside its text, standing out from the row.
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.message_type_image)
        // The destructuring takes the picture's bounds first and the text's second, in list order.
        val (picture, text) = listOf<View>(image, list.getChildAt(0).findViewById(R.id.message_text)).map { bounds(it) }
        // The picture must be drawn, lie wholly to the left of the text, and span the text's
        // vertical centre.
        assertTrue(image.drawable != null && picture.right <= text.left && text.centerY() in picture.top..picture.bottom)
        // Negative insets grow the rectangle by an eighth of its size on each side, for example 6
        // px for a 48 px picture, so the reading includes the row around the picture.
        assertTrue(driver.contrast(Rect(picture).apply { inset(-width() / 8, -height() / 8) }) >= 3)
        // Calls the options handler directly with a Robolectric menu item carrying the
        // mark-all-read id, without opening the menu.
        screen.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_mark_all_read))
        driver.waitUntil("all read") {
            // Reading is complete when buyerReadAt is at or after the created time of the last
            // message in that listing's conversation.
            synchronized(store) { store.conversations.first { it.listingId == 1000001 }.buyerReadAt >= store.conversations.first { it.listingId == 1000001 }.messages.last().created }
        }
    }

    @Test
    fun buyerConversationLoadsAndSendsAMessage() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        // Opens the item page directly; this event differs from the one in
        // buyerSendsACannedMessage only in its third argument, which there leads straight to the
        // conversation.
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent("1000001", false, false, null, true))
        val page = driver.waitForScreen<ViewItemPageFragment>()
        driver.waitUntil("contact") { page.binding.contactPrimaryButtonVip.text.startsWith("Skriv") }
        page.binding.contactPrimaryButtonVip.performClick()
        driver.waitForScreen<ConversationFragment>()
        // A lambda, because the conversation's RecyclerView may not exist yet and has to be looked
        // up again each time.
        val list = { driver.activity.findViewById<RecyclerView>(R.id.recyclerView) }
        // The expected text is taken from the store's conversation for 1000001 and 1002, so it
        // follows whatever the sample data holds.
        val last = synchronized(store) { store.conversation(1000001, 1002).messages.last().text }
        driver.waitUntil("conversation") { list() != null && rows(list()).any { it.contains(last) } }
        // The listing's place and the share-address button show their pictures; a message lies in its bubble.
        assertNotNull(driver.activity.findViewById<ImageView>(R.id.vip_image_location).drawable)
        assertNotNull(driver.activity.findViewById<ImageView>(R.id.qna_share_address_button).drawable)
        val post = row(list(), last).itemView
        // The message text's bounds must lie inside its bubble container.
        assertTrue(bounds(post.findViewById(R.id.postContainer)).contains(bounds(post.findViewById(R.id.message_text))))
        driver.activity.findViewById<EditText>(R.id.qna_message_input).setText("Jeg kommer kl. 17")
        driver.activity.findViewById<View>(R.id.qna_message_send_button).performClick()
        driver.waitUntil("message sent") {
            synchronized(store) { store.conversations.first { it.listingId == 1000001 && it.buyerId == 1002 }.messages.any { it.text == "Jeg kommer kl. 17" } }
        }
        // After the message reaches the store, it must also show in the list.
        driver.waitUntil("message shown") { rows(list()).any { it.contains("Jeg kommer kl. 17") } }
    }

    @Test
    fun inboxItemOpensItsConversation() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        fromMenu(driver, R.id.action_menu_to_messages)
        val list = driver.waitForScreen<MessagesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        driver.waitUntil("messages") { rows(list).any { it.contains("Grå 3-personers sofa") } }
        row(list, "Grå 3-personers sofa").itemView.performClick()
        driver.waitForScreen<ConversationFragment>()
        val last = synchronized(store) { store.conversation(1000001, 1002).messages.last().text }
        // The ?.let with == true yields false while the list is still absent, so the wait keeps
        // polling instead of throwing.
        driver.waitUntil("conversation") { driver.activity.findViewById<RecyclerView>(R.id.recyclerView)?.let { rows(it).any { t -> t.contains(last) } } == true }
    }

    @Test
    fun buyerSendsACannedMessage() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent("1000001", false, true, null, true))
        driver.waitForScreen<ConversationFragment>()
        val canned = { driver.activity.findViewById<ViewGroup>(R.id.canned_messages_container) }
        // The container may be missing at first; contains then looks for this exact string among
        // its texts.
        driver.waitUntil("canned messages") { canned()?.let { rows(it).contains("Hvor kan varen afhentes?") } == true }
        (0 until canned().childCount).map { canned().getChildAt(it) as TextView }.first { it.text == "Hvor kan varen afhentes?" }.performClick()
        driver.waitUntil("canned message sent") {
            synchronized(store) { store.conversation(1000001, 1002).messages.any { it.text == "Hvor kan varen afhentes?" } }
        }
    }

    @Test
    fun questionFavouritesFromTheMenuListAskedListings() {
        val userId = AppDriver.signIn("anna@example.dk").toInt()
        // The favourite gets 2 as its last argument, unlike the 1 used by the favourites tab
        // tests, and this screen must list it.
        synchronized(store) { store.addFavorite(userId, 1000011, 2).created = System.currentTimeMillis() }
        val driver = AppDriver()
        // Goes to the menu and idles first, so the menu's action to the question favourites can be
        // resolved.
        driver.nav.navigate(R.id.menuFragment)
        driver.idle()
        driver.nav.navigate(R.id.action_menu_to_qna_favorites)
        driver.waitForScreen<dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment>()
        driver.waitUntil("asked listings") { driver.hasText("VW Golf 1.5 TSI") }
    }
}
