/*
 * Drives the app as a signed-in seller through a listing's Q&A screen against the test backend,
 * and checks each result both on screen and in the backend's store. Each test signs in, builds an
 * AppDriver and reaches one buyer's conversation row through conversationRow. That helper
 * navigates to the listing page and polls the RecyclerView until a bound row shows the buyer's
 * name. The store is shared with the backend's request threads, so every read and write of it here
 * happens inside synchronized(store). The bounds helper turns a view's window position and size
 * into a Rect for the layout check.
 */
package dk.lorraria.android.favorites

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The seller's side of the Q&A: the conversations about a listing, deleting one, reporting a buyer. */
@RunWith(RobolectricTestRunner::class)
class SellerConversationTest : BackendTest() {
    /**
     * A getter, so each access asks the running server for its store instead of keeping one
     * fetched when the test object was built.
     */
    private val store get() = TestBackend.server.store()

    /**
     * Walks the subtree depth-first in child order and collects the text of every TextView, which
     * includes buttons and edit fields. Views that are neither a TextView nor a ViewGroup add
     * nothing, so an image-only row yields an empty list.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Anna opens her listing's Q&A as a link does and waits for the row of [buyer]'s conversation. */
    private fun conversationRow(driver: AppDriver, listingId: String, buyer: String): View {
        // The listing id and fixed flags are passed positionally; the test relies on them leading
        // on to ConversationFragment, which the next line waits for.
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent(listingId, false, true, null, true))
        driver.waitForScreen<ConversationFragment>()
        // A lambda rather than a value, because the RecyclerView may not exist yet and must be
        // looked up again on every poll.
        val list = { driver.activity.findViewById<RecyclerView>(R.id.recyclerView) }
        // Rows bind asynchronously, so this polls until some attached child's texts include the
        // buyer's name; the null check comes first so childCount is never read on a missing list.
        driver.waitUntil("conversations") { list() != null && (0 until list().childCount).any { texts(list().getChildAt(it)).contains(buyer) } }
        // Only children that are attached right now are searched, and first throws if the buyer's
        // row is no longer among them.
        return (0 until list().childCount).map { list().getChildAt(it) }.first { texts(it).contains(buyer) }
    }

    @Test
    fun sellersConversationListLoadsAndIsMarkedViewed() {
        AppDriver.signIn("anna@example.dk")
        // Setting sellerReadAt to 0 before the screen opens means a later positive value can only
        // come from the app marking this conversation (listing 1000001, buyer 1002) as viewed.
        val conversation = synchronized(store) { store.conversation(1000001, 1002).also { it.sellerReadAt = 0 } }
        val driver = AppDriver()
        val row = conversationRow(driver, "1000001", "Bo Nielsen")
        assertTrue(texts(row).contains(conversation.messages.last().text))
        // The message and the report button each have their own place in the row.
        val message = bounds(row.findViewById(R.id.message))
        // An empty Rect means a view with zero width or height.
        val report = bounds(row.findViewById(R.id.report_user_button))
        // Rect.intersects uses strict comparisons, so rows whose message and button only share an
        // edge still pass; the first argument prints both rects if the check fails.
        assertTrue("$message $report", !message.isEmpty && !report.isEmpty && !Rect.intersects(message, report))
        // The viewed mark reaches the store through a backend request, so it is polled rather than
        // asserted once.
        driver.waitUntil("marked viewed") { synchronized(store) { conversation.sellerReadAt > 0 } }
    }

    @Test
    fun sellerDeletesAConversation() {
        AppDriver.signIn("anna@example.dk")
        // A fresh conversation on listing 1000002 with buyer 1004 is deleted, leaving the seeded
        // 1000001/1002 conversation that the other tests open.
        synchronized(store) {
            store.conversations.add(Store.Conversation().apply {
                listingId = 1000002
                buyerId = 1004
                messages.add(Store.Message().apply { id = "m-delete"; authorId = 1004; text = "Er bordet solgt?"; created = System.currentTimeMillis() })
            })
        }
        val driver = AppDriver()
        conversationRow(driver, "1000002", "Dorte Hansen").findViewById<View>(R.id.delete_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        driver.waitUntil("confirmation") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The store's conversation lookup returns null once the backend has removed the
        // conversation.
        driver.waitUntil("deleted") { synchronized(store) { store.conversation(1000002, 1004) == null } }
        driver.waitUntil("list updated") { driver.activity.findViewById<RecyclerView>(R.id.recyclerView).let { !texts(it).contains("Dorte Hansen") } }
    }

    @Test
    fun sellerReportsABuyer() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        conversationRow(driver, "1000001", "Bo Nielsen").findViewById<View>(R.id.report_user_button).performClick()
        val article = driver.app.getString(R.string.report_user_view_article)
        // The reason dialog is Compose content that may not be composed yet; runCatching turns any
        // exception from the lookup into false, so the poll simply goes on.
        driver.waitUntil("report reasons") { runCatching { dialogNodes().any { with(driver) { it.text() } == article } }.getOrDefault(false) }
        // The sentence is 48 characters; repeated 11 times it gives 528, and take(500) cuts the
        // report to exactly 500 characters.
        val report = "Bo skriver truende beskeder og vil ikke betale. ".repeat(11).take(500)
        // The text field is found as the only kind of node here that offers the SetText semantics
        // action.
        val field = dialogNodes().first { it.config.contains(SemanticsActions.SetText) }
        // Running SetText puts the whole report in at once; driver.idle lets the dialog recompose
        // before the submit button is tapped.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(report))
        driver.idle()
        tapInDialog(driver, driver.app.getString(R.string.report_user_submit_label))
        driver.waitUntil("report sent") {
            // Matching on kind, the reported user and the full 500-character message makes a
            // changed or shortened report fail the wait.
            synchronized(store) { store.sent.any { it.kind == "report" && it.fields["userId"] == "1002" && it.fields["message"] == report } }
        }
        val done = driver.app.getString(R.string.report_user_submitted_title)
        driver.waitUntil("submitted") { dialogNodes().any { with(driver) { it.text() } == done } }
    }
}

/** Where [v] lies on the screen. */
internal fun bounds(v: View): Rect = IntArray(2).let {
    // getLocationInWindow fills the array with the view's top-left x and y in window coordinates.
    v.getLocationInWindow(it)
    // Right and bottom add width and height: a view at (10, 20) sized 100 by 40 gives Rect(10, 20,
    // 110, 60).
    Rect(it[0], it[1], it[0] + v.width, it[1] + v.height)
}
