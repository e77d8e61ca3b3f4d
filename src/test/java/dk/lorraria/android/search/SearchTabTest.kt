/*
 * Robolectric tests cover the Search tab: its section list, its typed suggestions and a browsed
 * section's filter screen, all against the test backend. Each test opens the tab through
 * SearchScreens, waits for rows to arrive, then taps a row or sends a touch, and checks the screen
 * that AppDriver reports next. Expected counts and titles come from the backend's store or match
 * the same bicycle data the search result tests use.
 */
package dk.lorraria.android.search

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTabTest : BackendTest() {
    @Test
    fun searchTabListsSectionsAndOpensOne() {
        val screens = SearchScreens()
        val page = screens.searchTab()
        val list = page.requireView().findViewById<RecyclerView>(R.id.search_frontpage_section_list)
        screens.driver.waitUntil("sections") { (list.adapter?.itemCount ?: 0) > 0 }
        // The field shows its hint, and the sections show until the user taps it
        assertTrue(screens.hinted(page.requireView().findViewById(R.id.mainSearchView)))
        // Until the field is tapped, the section list is shown and the suggestion overlay is
        // hidden.
        assertTrue(list.isShown && !page.requireView().findViewById<View>(R.id.searchSuggestionOverlay).isShown)
        val sections = TestBackend.server.store().sections()
        // The list has one row for each section in the store.
        assertEquals(sections.size, list.adapter!!.itemCount)
        screens.row(list, 0).itemView.performClick()
        val browse = screens.driver.waitForScreen<BrowseFiltersFragment>()
        // The browse screen receives the tapped section's name as its "taxonomyName" argument.
        assertEquals(sections[0].name, browse.requireArguments().getString("taxonomyName"))
    }

    @Test
    fun typedWordSuggestsCategoriesAndPickLandsOnResults() {
        val screens = SearchScreens()
        val page = screens.searchTab()
        val sections = page.requireView().findViewById<RecyclerView>(R.id.search_frontpage_section_list)
        // This waits for laid-out child rows, since getChildAt is used on this list below.
        screens.driver.waitUntil("sections") { sections.childCount > 0 }
        val list = screens.type(page, "racercykel")
        val first = screens.row(list, 0)
        // A tap on the suggestions' empty part stays there: the category row behind it opens nothing
        val overlay = page.requireView().findViewById<View>(R.id.searchSuggestionOverlay)
        val behind = sections.getChildAt(sections.childCount - 1)
        // The section list's top plus the middle of its last row gives a y in the page's
        // coordinates.
        val y = sections.top + behind.top + behind.height / 2f
        // That y must lie below the suggestion list and within a shown overlay, so the touch lands
        // on the overlay's empty part.
        assertTrue(overlay.isShown && y > overlay.top + list.bottom)
        // A down event followed by an up event makes a tap at the overlay's horizontal middle,
        // sent from the page's root view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (page.requireView() as ViewGroup).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, overlay.width / 2f, y, 0))
        }
        screens.driver.idle()
        assertTrue(screens.driver.screen is SearchPageFragment)
        assertEquals("Racercykler", first.itemView.findViewById<android.widget.TextView>(R.id.name).text.toString())
        first.itemView.performClick()
        val srp = screens.waitForResults()
        assertEquals(listOf("Trek racercykel 56 cm", "Specialized Allez racercykel"), screens.titles(srp))
        // The tab must still open after returning from the results page.
        screens.searchTab()
    }

    @Test
    fun browsedSectionCountsItsListingsAndSearchesWithTheWord() {
        val screens = SearchScreens()
        val page = screens.searchTab()
        val list = page.requireView().findViewById<RecyclerView>(R.id.search_frontpage_section_list)
        screens.driver.waitUntil("sections") { (list.adapter?.itemCount ?: 0) > 0 }
        // indexOfFirst gives -1 if no section is named "Cykler", and row fails on that position.
        screens.row(list, TestBackend.server.store().sections().indexOfFirst { it.name == "Cykler" }).itemView.performClick()
        val browse = screens.driver.waitForScreen<BrowseFiltersFragment>()
        val button = browse.viewBinding.filtersSearchButton
        screens.driver.waitUntil("count") { button.text.toString() == "Show 4 results" }
        // The test taps only once the button is fully opaque.
        screens.driver.waitUntil("search button fully shown") { button.alpha == 1f }
        assertTrue(browse.viewBinding.fragmentFilterContainer.childCount > 3 && screens.whole(button))
        assertTrue(screens.hinted(browse.viewBinding.categorySearchView))
        // Submitting "racer" narrows the count from 4 to the 2 racing bicycles.
        browse.viewBinding.categorySearchView.setQuery("racer", true)
        screens.driver.waitUntil("count for racer") { button.text.toString() == "Show 2 results" }
        button.performClick()
        val srp = screens.waitForResults()
        assertEquals(listOf("Trek racercykel 56 cm", "Specialized Allez racercykel"), screens.titles(srp))
    }
}
