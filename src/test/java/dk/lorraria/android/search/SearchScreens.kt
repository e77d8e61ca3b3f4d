package dk.lorraria.android.search

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.lorraria.android.R
import dk.lorraria.android.srp.FilterSelectFragment
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.adapter.SrpListItem
import dk.lorraria.android.vip.AppDriver
import org.junit.Assert.assertTrue

/** The search screens as a user reaches them: the Search tab and the results page. */
class SearchScreens(val driver: AppDriver = AppDriver()) {

    fun searchTab(): SearchPageFragment {
        driver.view<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId = R.id.nav_graph_search
        return driver.waitForScreen()
    }

    /** Taps the Search tab's field, types [text] and waits for the suggestion rows. */
    fun type(page: SearchPageFragment, text: String): RecyclerView {
        page.requireView().findViewById<SearchView>(R.id.mainSearchView).run {
            isIconified = false
            driver.idle()
            setQuery(text, false)
        }
        val list = page.requireView().findViewById<RecyclerView>(R.id.search_suggestion_list)
        driver.waitUntil("suggestions for $text") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** Opens the results page as the app does from a suggestion, with a search address. */
    fun results(url: String): SearchResultPageFragment {
        driver.nav.navigate(R.id.nav_graph_srp, bundleOf("searchUrl" to url))
        return waitForResults()
    }

    fun waitForResults(): SearchResultPageFragment {
        val srp = driver.waitForScreen<SearchResultPageFragment>()
        driver.waitUntil("results") { srp.viewModel.searchResponse != null && (srp.adapter?.itemCount ?: 0) > 0 }
        return srp
    }

    fun titles(srp: SearchResultPageFragment): List<String> =
        srp.adapter!!.snapshot().filterNotNull().filter { it.itemViewType == SrpListItem.ListingItemGrid }.map { it.dto.listing!!.title }

    /**
     * In the filter select screen, picks the row titled [title], waits for the search button to
     * read [button] and searches; returns the results page.
     */
    fun pickAndSearch(title: String, button: String): SearchResultPageFragment {
        val select = driver.waitForScreen<FilterSelectFragment>()
        val list = select.requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)
        driver.waitUntil("options") { (list.adapter?.itemCount ?: 0) > 1 }
        (0 until list.adapter!!.itemCount).asSequence().map { row(list, it).itemView }
            .first { it.findViewById<TextView>(R.id.filterTitle)?.text == title }.performClick()
        val search = select.requireView().findViewById<TextView>(R.id.filterSearchButton)
        driver.waitUntil("count") { search.text.toString() == button }
        driver.waitUntil("search button fully shown") { search.alpha == 1f }
        assertTrue(select.requireView().findViewById<SearchView>(R.id.filterSearchView).queryHint?.isNotBlank() == true)
        search.performClick()
        return driver.waitForScreen()
    }

    /** [search] shows its field, with a hint that says what to type there. */
    fun hinted(search: SearchView) = search.findViewById<TextView>(R.id.search_src_text).let { it.isShown && it.width > 0 && it.hint?.isNotBlank() == true }

    /** Where [view] lies on the screen. */
    fun box(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The screen shows the whole of [view]. */
    fun whole(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    /** [views] are shown, each with a size, and none lies over another. */
    fun apart(vararg views: View) = views.all { it.isShown && it.width > 0 && it.height > 0 } &&
        views.indices.all { i -> (i + 1 until views.size).none { Rect.intersects(box(views[i]), box(views[it])) } }

    /** Scrolls the list to the row at [position] and returns it once the screen shows it with a size. */
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        fun shown() = list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.width > 0 && it.height > 0 }
        driver.waitUntil("row $position on screen") { shown() != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }
}
