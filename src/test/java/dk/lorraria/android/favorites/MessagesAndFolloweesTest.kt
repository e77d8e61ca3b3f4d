package dk.lorraria.android.favorites

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment
import dk.lorraria.android.messages.MessagesFragment
import dk.lorraria.android.qna.ConversationFragment
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.vip.AppDriver
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesAndFolloweesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val store get() = TestBackend.server.store()

    private fun rows(list: RecyclerView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return texts
    }

    private fun fromMenu(driver: AppDriver, action: Int) {
        driver.nav.navigate(R.id.menuFragment)
        driver.idle()
        driver.nav.navigate(action)
    }

    @Test
    fun followedSellersListAndOpenASellersPage() {
        AppDriver.signIn("anna@example.dk")
        val driver = AppDriver()
        fromMenu(driver, R.id.action_menu_to_followees)
        val screen = driver.waitForScreen<FolloweesFragment>()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        driver.waitUntil("followees") { rows(list).any { it.contains("Cykelhuset ApS") } }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.waitForScreen<SellersOtherItemsFragment>()
    }

    @Test
    fun messagesInboxListsAndMarksAllRead() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        fromMenu(driver, R.id.action_menu_to_messages)
        val screen = driver.waitForScreen<MessagesFragment>()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        driver.waitUntil("messages") { (list.adapter?.itemCount ?: 0) > 0 }
        screen.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_mark_all_read))
        driver.waitUntil("all read") {
            synchronized(store) { store.conversations.first { it.listingId == 1000001 }.buyerReadAt >= store.conversations.first { it.listingId == 1000001 }.messages.last().created }
        }
    }

    @Test
    fun buyerConversationLoadsAndSendsAMessage() {
        AppDriver.signIn("bo@example.dk")
        val driver = AppDriver()
        driver.nav.navigateToVip(vipNavEvent = VipNavigationEvent("1000001", false, false, null, true))
        val page = driver.waitForScreen<ViewItemPageFragment>()
        driver.waitUntil("contact") { page.binding.contactPrimaryButtonVip.text.startsWith("Skriv") }
        page.binding.contactPrimaryButtonVip.performClick()
        driver.waitForScreen<ConversationFragment>()
        val list = { driver.activity.findViewById<RecyclerView>(R.id.recyclerView) }
        driver.waitUntil("conversation") { list() != null && rows(list()).any { it.contains("kan jeg komme i morgen kl. 17?") } }
        driver.activity.findViewById<EditText>(R.id.qna_message_input).setText("Jeg kommer kl. 17")
        driver.activity.findViewById<View>(R.id.qna_message_send_button).performClick()
        driver.waitUntil("message sent") {
            synchronized(store) { store.conversations.first { it.listingId == 1000001 && it.buyerId == 1002 }.messages.any { it.text == "Jeg kommer kl. 17" } }
        }
        driver.waitUntil("message shown") { rows(list()).any { it.contains("Jeg kommer kl. 17") } }
    }

    @Test
    fun questionFavouritesFromTheMenuListAskedListings() {
        val userId = AppDriver.signIn("anna@example.dk").toInt()
        synchronized(store) { store.addFavorite(userId, 1000011, 2).created = System.currentTimeMillis() }
        val driver = AppDriver()
        driver.nav.navigate(R.id.menuFragment)
        driver.idle()
        driver.nav.navigate(R.id.action_menu_to_qna_favorites)
        driver.waitForScreen<dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment>()
        driver.waitUntil("asked listings") { driver.hasText("VW Golf 1.5 TSI") }
    }
}
