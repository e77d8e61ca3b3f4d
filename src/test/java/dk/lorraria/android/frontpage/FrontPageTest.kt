/*
 * Runs the front page against the test backend and compares its feed, chips, favourite hearts and
 * call-to-action buttons with the backend store. openFrontPage stores the terms and welcome
 * screens as seen and the location question as asked before the AppDriver starts, then waits for
 * FrontPageStackFragment. It must run before list, items, listingIds or row are used, because they
 * read the lateinit page and driver. Those properties are getters over the adapter's current
 * snapshot, so waits on them see new data as it arrives. Tests that change a listing, favourite or
 * user put it back at the end.
 */
package dk.lorraria.android.frontpage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dk.lorraria.android.R
import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.search.SearchScreens
import dk.lorraria.android.settings.PersistentApplicationSettings
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrontPageTest : BackendTest() {
    /**
     * Fetched once when the test object is built, unlike the getters below.
     */
    private val store = TestBackend.server.store()
    private lateinit var driver: AppDriver
    private lateinit var page: FrontPageStackFragment
    private val list get() = page.requireView().findViewById<RecyclerView>(R.id.frontPageRecyclerView)
    /**
     * Each read takes a fresh snapshot of what the adapter holds and maps it to the DTOs.
     */
    private val items get() = (list.adapter as FrontPageAdapter).snapshot().items.map { it.dto }
    /**
     * Only Gallery items count as listings, so call-to-action and other entries drop out; ids are
     * strings for comparison with newestListings.
     */
    private val listingIds get() = items.filter { it.type == FrontPageItemContentType.Gallery }.map { it.id }

    /** A returning user (welcome pages seen) starts the app; the front page shows the stand-in's feed. */
    private fun openFrontPage(signedInAs: String? = null, waitForFeed: Boolean = true) {
        // These values are written before the AppDriver starts, so that the app's start lands on
        // the front page that waitForScreen expects.
        PersistentApplicationSettings(RuntimeEnvironment.getApplication()).apply {
            lastAcceptedTermsVersionCode = versionCode
            lastWelcomeScreenShownVersionCode = versionCode
            askedForGps = true
        }
        // Signing in before the AppDriver is created makes the app start signed in.
        signedInAs?.let { AppDriver.signIn(it) }
        driver = AppDriver()
        // The screen type is inferred from page's declared type.
        page = driver.waitForScreen()
        // The error test passes false, because no rows appear while the server is stopped.
        if (waitForFeed) driver.waitUntil("the feed") { list.childCount > 0 }
    }

    /**
     * The feed's expected order: listings with status 1, limited to the section's taxon when one
     * is given, newest first, ids as strings.
     */
    private fun newestListings(section: Int? = null) = synchronized(store) {
        store.listings.values.filter { it.status == 1 && (section == null || it.classification.within(store.taxon(section))) }
            .sortedByDescending { it.created }.map { it.id.toString() }
    }

    /**
     * Scrolling and then idling lets the RecyclerView bind the holder; the !! fails the test if
     * the position is still not laid out.
     */
    private fun row(position: Int): View {
        list.scrollToPosition(position)
        driver.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun feedShowsListingsAndChipsFilterIt() {
        openFrontPage()
        assertTrue(SearchScreens(driver).hinted(page.requireView().findViewById(R.id.mainSearchView)))
        assertEquals(FrontPageItemContentType.CallToAction, items.first().type)
        // Only the first 20 listings are compared, whatever the page size.
        assertEquals(newestListings().take(20), listingIds.take(20))

        val chips = page.requireView().findViewById<ChipGroup>(R.id.frontPageChipGroup)
        val section = store.sections()[1]
        // One chip per section plus one extra at index 0, which starts out as the only checked
        // chip.
        assertEquals(1 + store.sections().size, chips.childCount)
        fun checkedChips() = (0 until chips.childCount).filter { (chips.getChildAt(it) as Chip).isChecked }
        assertEquals(listOf(0), checkedChips())
        // Chip indices are shifted by one for that extra chip, so section index 1 is chip 2.
        chips.getChildAt(2).performClick()
        driver.waitUntil("the section's feed") { listingIds == newestListings(section.id).take(20) }
        assertEquals(listOf(2), checkedChips())
    }

    @Test
    fun pullToRefreshShowsTheNewFeedAndRetryRecoversFromAnError() {
        // Keeps the port so the server can come back on the same address: a URL ending ":54321/"
        // gives "54321/", then 54321.
        val port = TestBackend.server.url().substringAfterLast(':').trimEnd('/').toInt()
        // With the server stopped the first feed load fails and the retry button appears.
        TestBackend.server.stop()
        try {
            openFrontPage(waitForFeed = false)
            val retry = page.requireView().findViewById<View>(R.id.retryButton)
            driver.waitUntil("the error") { retry.visibility == View.VISIBLE }
        } finally {
            // Restarting in finally brings the server back even if the error never shows, so the
            // tests after this one can still reach it.
            TestBackend.server.start(port)
        }
        page.requireView().findViewById<View>(R.id.retryButton).performClick()
        driver.waitUntil("the feed") { list.childCount > 0 }

        val newest = synchronized(store) { store.listings.getValue(newestListings().first().toInt()) }
        // Status 2 drops the newest listing out of newestListings' filter, so the refreshed feed
        // should start with a different id.
        newest.status = 2
        try {
            val swipe = page.requireView().findViewById<SwipeRefreshLayout>(R.id.frontPageSwipeRefresh)
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            driver.waitUntil("the refreshed feed") { listingIds.isNotEmpty() && listingIds.first() != newest.id.toString() }
        } finally {
            // The listing's status goes back to 1 in finally, so later tests see the store
            // unchanged.
            newest.status = 1
        }
    }

    @Test
    fun listingOpensItsPageAndSignInCallToActionOpensSignIn() {
        openFrontPage()
        // Row 0 is the call-to-action item; its button should start the login activity, which is
        // compared by class name.
        row(0).findViewById<View>(R.id.buttonCta).performClick()
        driver.idle()
        assertEquals("com.oblera.account.webflows.activities.LoginActivity",
            org.robolectric.Shadows.shadowOf(driver.activity).nextStartedActivity.component?.className)

        // The id is read before the click; the test expects position 1 to hold the first listing,
        // right after the call to action.
        val id = listingIds.first()
        row(1).performClick()
        val vip = driver.waitForScreen<ViewItemPageFragment>()
        assertEquals(id, vip.requireArguments().getString("listingId"))
    }

    /** Taps the heart of the first listing; the row shows the other heart at once. */
    private fun favouriteFirstListing(): String {
        val id = listingIds.first()
        // The adapter position is looked up by id, because items also holds entries that are not
        // listings.
        val row = row(items.indexOfFirst { it.id == id })
        val add = row.findViewById<ImageView>(R.id.btnFavoriteAdd)
        assertTrue(add.isShown && add.width > 0 && add.drawable != null)
        add.performClick()
        driver.idle()
        val remove = row.findViewById<ImageView>(R.id.btnFavoriteRemove)
        assertTrue(remove.isShown && remove.width > 0 && !add.isShown)
        // The two hearts must show different images, not the same drawable toggled in place.
        assertNotEquals(add.drawable.constantState, remove.drawable.constantState)
        return id
    }

    @Test
    fun signedInFavouriteGoesToTheApi() {
        openFrontPage(signedInAs = "bo@example.dk")
        val id = favouriteFirstListing()
        // User 1002 is the account signed in as here; the favourite is removed afterwards so the
        // store is as it was.
        driver.waitUntil("the favourite in the API") { synchronized(store) { store.isFavorite(1002, id.toInt()) } }
        synchronized(store) { store.favorites.removeIf { it.userId == 1002 && it.listingId == id.toInt() } }
    }

    @Test
    fun signedOutFavouriteGoesToTheLocalFile() {
        openFrontPage()
        val id = favouriteFirstListing()
        // Signed out, a favourite is kept in this preferences file under the listing id with the
        // value true.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("favorites_file_backend_prefs", 0)
        driver.waitUntil("the favourite in the file") { file.getBoolean(id, false) }
    }

    @Test
    fun dismissingACallToActionPostsItsLink() {
        openFrontPage(signedInAs = "bo@example.dk")
        row(0).findViewById<View>(R.id.buttonCtaDismiss).performClick()
        val bo = synchronized(store) { store.users.getValue(1002) }
        // The dismissed call to action is recorded on the user under "savedsearch", which is
        // cleared again on the next line.
        driver.waitUntil("the dismissal") { synchronized(store) { "savedsearch" in bo.dismissedCtas } }
        synchronized(store) { bo.dismissedCtas.clear() }
    }
}
