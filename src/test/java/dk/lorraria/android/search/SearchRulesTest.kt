/*
 * Robolectric tests cover the edge rules of search against the test backend: an empty result, a
 * failed load and a retry, paging, filter reset, category, region and range filters, and saving
 * while signed out. Each test opens pages through SearchScreens and then polls the views with
 * waitUntil. Some tests change the backend itself, by stopping the server or adding listings, and
 * restore it in a finally block so later tests see it unchanged. Reads and writes of the shared
 * store are synchronized on it.
 */
package dk.lorraria.android.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import backend.SampleData
import backend.Store
import com.appyvet.materialrangebar.RangeBar
import dk.lorraria.android.R
import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.FilterMapFragment
import dk.lorraria.android.srp.FilterRangeFragment
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.adapter.SrpListItem
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the search jobs rest on: no results, paging, filters and their reset, sign-in. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest : BackendTest() {
    /**
     * The same store object the backend serves from, so every access below locks it.
     */
    private val st = TestBackend.server.store()

    @Test
    fun noResultsRowOffersTheWordInAllCategories() {
        val screens = SearchScreens()
        val srp = screens.results(Store.SITE + "/cykler/?soeg=playstation")
        // single fails if the snapshot holds more than one row, so the no-results message must be
        // the only row.
        assertEquals(SrpListItem.NoResultsMessage, srp.adapter!!.snapshot().single()!!.itemViewType)
        val row = screens.row(srp.binding.recyclerView, 0).itemView
        assertNotNull(row.findViewById<ImageView>(R.id.imgCta).drawable)
        // The button repeats the word outside the bicycle category, where only the PlayStation
        // listing matches.
        row.findViewById<TextView>(R.id.btnEmptySearch).performClick()
        screens.driver.waitUntil("all categories") { screens.titles(srp) == listOf("PlayStation 5 med to controllere") }
    }

    @Test
    fun failedSearchShowsRetryWhichLoadsTheResults() {
        val screens = SearchScreens()
        // The port is kept so the server can restart at the same address the app already uses.
        val port = java.net.URI(TestBackend.server.url()).port
        TestBackend.server.stop()
        try {
            screens.driver.nav.navigate(R.id.nav_graph_srp, bundleOf("searchUrl" to Store.SITE + "/cykler/"))
            val srp = screens.driver.waitForScreen<SearchResultPageFragment>()
            // The retry button appears only after the load against the stopped server fails. A
            // longer timeout of 20000 is passed for that.
            screens.driver.waitUntil("retry", 20000) { srp.binding.retryButton.isVisible }
        } finally {
            // The restart is in finally so the backend comes back even if the wait above fails.
            TestBackend.server.start(port)
        }
        // The page from before the restart is found again. Retry on it must load all 4 results and
        // hide the button.
        val srp = screens.driver.waitForScreen<SearchResultPageFragment>()
        srp.binding.retryButton.performClick()
        screens.driver.waitUntil("results after retry") { screens.titles(srp).size == 4 }
        assertEquals(false, srp.binding.retryButton.isVisible)
    }

    @Test
    fun resultsPageOnWhenScrolled() {
        val seller = synchronized(st) { st.users.getValue(1002) }
        // There are 45 ids, from 1900000 to 1900044, so 40 fit on the first page and 5 are left
        // for the second.
        val ids = (0 until 45).map { 1900000 + it }
        // Each title carries its id, so all 45 titles differ and the set check below can spot a
        // listing repeated across pages.
        synchronized(st) { ids.forEach { SampleData.addListing(st, it, seller, 3012, "Zylofon $it", "Legetøj", 100 + it, 1, mapOf(), false, 0x3F51B5) } }
        try {
            val screens = SearchScreens()
            val srp = screens.results(Store.SITE + "/soeg/?soeg=zylofon")
            assertEquals(40, screens.titles(srp).size)
            // Reading position 39, the last row of the first page, is what the test uses to make
            // the list fetch the next page: 40 plus 5 gives 45.
            srp.adapter!!.getListItem(39)
            screens.driver.waitUntil("second page") { screens.titles(srp).size == 45 }
            assertEquals(45, screens.titles(srp).toSet().size)
        } finally {
            // The added listings are removed even on failure, so other tests keep seeing the
            // original store.
            synchronized(st) { ids.forEach { st.listings.remove(it) } }
        }
    }

    @Test
    fun resetInFiltersOverviewSearchesAgain() {
        val screens = SearchScreens()
        // The shipping and price filters in the address leave 2 of the 4 bicycle listings.
        var srp = screens.results(Store.SITE + "/cykler/?shipping=true&price=5000-")
        assertEquals(2, screens.titles(srp).size)
        srp.binding.chipGroup.getChildAt(0).performClick()
        val overview = screens.driver.waitForScreen<FiltersOverviewFragment>()
        screens.driver.waitUntil("filter rows") { overview.viewBinding.fragmentFilterContainer.childCount > 3 }
        assertTrue(screens.whole(overview.viewBinding.filtersResetButton) && screens.whole(overview.viewBinding.filtersSearchButton))
        overview.viewBinding.filtersResetButton.performClick()
        // After reset, the button counts all 4 listings again before anything is searched.
        screens.driver.waitUntil("all counted") { overview.viewBinding.filtersSearchButton.text.toString() == "Show 4 results" }
        overview.viewBinding.filtersSearchButton.performClick()
        srp = screens.driver.waitForScreen()
        screens.driver.waitUntil("all results") { screens.titles(srp).size == 4 }
    }

    @Test
    fun chosenCategoryInFilterSelectNarrowsResults() {
        val screens = SearchScreens()
        var srp = screens.results(Store.SITE + "/cykler/")
        // The second chip opens the category select screen that pickAndSearch works on.
        srp.binding.chipGroup.getChildAt(1).performClick()
        srp = screens.pickAndSearch("Damecykler", "Show 1 results")
        screens.driver.waitUntil("narrowed") { screens.titles(srp) == listOf("Centurion damecykel 3 gear") }
    }

    @Test
    fun regionPickedFromTheLocationFilterListNarrowsResults() {
        val screens = SearchScreens()
        var srp = screens.results(Store.SITE + "/cykler/")
        // The fourth chip opens the location filter's map, and its select button leads to the
        // region list.
        srp.binding.chipGroup.getChildAt(3).performClick()
        val map = screens.driver.waitForScreen<FilterMapFragment>()
        assertNotNull(map.viewBinding.fabMyLocation.drawable)
        map.requireView().findViewById<View>(R.id.filterLocationSelectButton).performClick()
        srp = screens.pickAndSearch("Syddanmark", "Show 3 results")
        screens.driver.waitUntil("narrowed") { screens.titles(srp).size == 3 }
    }

    @Test
    fun rangePinDraggedToTheEndSetsNoUpperBound() {
        val screens = SearchScreens()
        var srp = screens.results(Store.SITE + "/biler-baade-og-mc/biler/")
        srp.binding.chipGroup.getChildAt(2).performClick()
        val range = screens.driver.waitForScreen<FilterRangeFragment>()
        val bar = range.requireView().findViewById<RangeBar>(R.id.rangeBar)
        val search = range.requireView().findViewById<TextView>(R.id.filterSearchButton)
        // The price steps of 10000 end at 130000, below the car's 139000: the last step means no limit.
        bar.setRangePinsByIndices(0, bar.tickCount - 2)
        screens.driver.waitUntil("none") { search.text.toString() == "Show 0 results" }
        // Moving the upper pin to the last index, tickCount - 1, lifts the bound, so the car's
        // price is counted.
        bar.setRangePinsByIndices(0, bar.tickCount - 1)
        screens.driver.waitUntil("all") { search.text.toString() == "Show 1 results" }
        search.performClick()
        srp = screens.driver.waitForScreen()
        screens.driver.waitUntil("results") { screens.titles(srp) == listOf("VW Golf 1.5 TSI 2018") }
    }

    @Test
    fun savingASearchSignedOutAsksForSignIn() {
        val screens = SearchScreens()
        val srp = screens.results(Store.SITE + "/cykler/")
        srp.binding.btnSaveSearch.performClick()
        // A started activity shows that saving was turned into a sign-in request.
        screens.driver.waitUntil("sign-in") { shadowOf(screens.driver.activity).peekNextStartedActivity() != null }
        assertEquals("LoginActivity", shadowOf(screens.driver.activity).nextStartedActivity.component!!.className.substringAfterLast('.'))
        // No saved search for this address may reach the store while signed out.
        assertTrue(synchronized(st) { st.savedSearches.values.none { it.url == Store.SITE + "/cykler/" } })
    }
}
