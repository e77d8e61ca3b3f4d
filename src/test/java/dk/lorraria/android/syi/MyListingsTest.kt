/*
 * Tests the signed-in user's listings screen, reached from the menu tab of the bottom navigation.
 * One test compares the adapter's rows with the backend store, checks the first row's layout and
 * opens its listing page. Another opens the expired listing 1000012, checks which owner actions
 * show and where they sit, and deletes it through a dialog. The last expects the empty view when
 * no one is signed in. The tests share the store, so the delete test puts that listing's status
 * back to 3 afterwards.
 */
package dk.lorraria.android.syi

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowMyListingsItemBinding
import dk.lorraria.android.mylistings.MyListingsAdapter
import dk.lorraria.android.mylistings.MyListingsFragment
import dk.lorraria.android.mylistings.MyListingsListItem
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyListingsTest : BackendTest() {
    private fun open(driver: AppDriver): MyListingsFragment {
        // The menu tab is selected first, because navigate() with an action id needs that action
        // on the current destination.
        driver.activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.menuFragment
        driver.idle()
        driver.nav.navigate(R.id.action_menu_to_my_listings)
        // The fragment type comes from the return type.
        return driver.waitForScreen()
    }

    @Test
    fun myListingsAreGroupedByStatusAndOpenOnTheListingPage() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val screen = open(driver)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as MyListingsAdapter
        driver.waitUntil("my listings") { adapter.itemCount > 0 }
        val items = adapter.snapshot().items
        val anna = TestBackend.server.store().users.values.first { it.email == "anna@example.dk" }.id
        // Each of the user's listings, except those with status 4 (the status the delete test
        // waits for), must have exactly one non-header row.
        assertEquals(TestBackend.server.store().listings.values.count { it.sellerId == anna && it.status != 4 },
            items.count { it.getViewType() != MyListingsListItem.ViewTypeHeader })
        // At least two section headers show that the rows are split into groups.
        assertTrue(items.count { it.getViewType() == MyListingsListItem.ViewTypeHeader } >= 2)

        val first = items.indexOfFirst { it.getViewType() != MyListingsListItem.ViewTypeHeader }
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position.
        driver.waitUntil("the rows laid out") { list.findViewHolderForAdapterPosition(first) != null }
        val row = RowMyListingsItemBinding.bind(list.findViewHolderForAdapterPosition(first)!!.itemView)
        // Title, price, time left and visits, each on its own line as the user reads them
        val texts = listOf(row.listingTitle, row.listingPrice, row.listingState, row.listingVisitCount)
        // A height of at least one line height means no text is squeezed below a full line.
        driver.waitUntil("the row's texts shown") { texts.all { it.isShown && it.height >= it.lineHeight } }
        // zipWithNext pairs each text with the next; each bottom at or above the next top means
        // none overlap and they follow in the listed order.
        assertTrue(texts.zipWithNext().all { (above, below) -> above.bottom <= below.top })
        assertTrue(row.icShareListing.let { it.isShown && it.width > 0 && it.drawable != null })
        // The row's external id is numeric text; toInt turns it into the store's key.
        val listing = TestBackend.server.store().listings.getValue(items[first].dto!!.adExternalId.toInt())
        assertEquals(listOf(listing.title, listing.views.toString()), listOf(row.listingTitle.text.toString(), row.listingVisitCount.text.toString()))
        row.root.performClick()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        assertEquals(items[first].dto!!.adExternalId, page.requireArguments().getString("listingId"))
    }

    @Test
    fun expiredListingOffersTheOwnerItsActionsInView() {
        val driver = AppDriver()
        AppDriver.signIn("anna@example.dk")
        val list = open(driver).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as MyListingsAdapter
        driver.waitUntil("my listings") { adapter.itemCount > 0 }
        val expired = adapter.snapshot().items.indexOfFirst { it.dto?.adExternalId == "1000012" }
        // Scrolling first brings the row into the laid-out range, so its view holder exists.
        list.scrollToPosition(expired)
        driver.waitUntil("the expired listing's row") { list.findViewHolderForAdapterPosition(expired) != null }
        list.findViewHolderForAdapterPosition(expired)!!.itemView.performClick()
        val page = driver.waitForScreen<ViewItemPageFragment>()
        // The actions the stand-in grants an expired listing, each a row the owner sees whole and
        // clear of the seller's contact bar once they scroll to their tools
        val tools = page.binding.vipListingOwnerToolbar
        // All eight owner actions are collected, so the filter below checks exactly which of them
        // show, and in what order.
        val rows = with(tools) { listOf(txtLotEdit, txtLotRepost, txtLotActivate, txtLotDeactivate, txtLotStats, txtLotStartRenewal, txtLotStopRenewal, txtLotDelete) }
        driver.waitUntil("the expired listing's actions") {
            rows.filter { it.isShown }.map { it.text.toString() } == listOf("Repost listing", "Statistics", "Delete listing")
        }
        // Scrolls so the toolbar's top meets the top of the scroll view, the position where the
        // rows must clear the contact card.
        page.binding.vipScroll.scrollTo(0, tools.root.top)
        driver.idle()
        val card = Rect().also { page.binding.vipContactLayout.root.getGlobalVisibleRect(it) }
        for (row in rows.filter { it.isShown }) {
            val seen = Rect()
            // getGlobalVisibleRect is false when nothing of the row shows; a visible height equal
            // to the full height means the row is not cut off, and no intersection with the card
            // means it is not covered.
            assertTrue(row.text.toString(), row.getGlobalVisibleRect(seen) && seen.height() == row.height && !Rect.intersects(seen, card))
        }
        driver.touch(tools.txtLotDelete)
        (ShadowDialog.getLatestDialog() as MaterialDialog).let { dialog ->
            dialog.getRecyclerView().let {
                // The dialog's list is measured and laid out by hand at 800 by 1600 so its view
                // holders exist; the click then picks the item at position 2, the third choice.
                it.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 800, 1600)
                it.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            }
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
        }
        val listing = TestBackend.server.store().listings.getValue(1000012)
        // listing is the store's own object, so each poll reads its fields under the store's lock.
        driver.waitUntil("deleted as not sold") { synchronized(TestBackend.server.store()) { listing.status == 4 && listing.soldState == "NotSold" } }
        // The store outlives this test, so the listing is set back to status 3 for the other test
        // here that opens it.
        listing.status = 3 // expired again for this class's other test
    }

    @Test
    fun signedOutShowsTheEmptyView() {
        val driver = AppDriver()
        val screen = open(driver)
        driver.waitUntil("empty view") { screen.requireView().findViewById<View>(R.id.emptyViewContainer).visibility == View.VISIBLE }
    }
}
