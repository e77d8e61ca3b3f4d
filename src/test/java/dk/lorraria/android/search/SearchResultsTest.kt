/*
 * Robolectric tests drive the search results page as a user would, through SearchScreens and its
 * AppDriver, against the backend that BackendTest provides. Results, counts and rows arrive
 * asynchronously, so each step after a tap or navigation polls with waitUntil or waitForScreen
 * instead of asserting at once. Outcomes are checked on the shown views and, for favourites, on
 * the backend's store, which is read under a lock on that store. The two map tests share
 * mapPreview, which hands a TestMap to the map fragment's ready callback and taps one marker
 * before anything on the preview card is checked.
 */
package dk.lorraria.android.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.srp.callbacks.MapReadyCallback
import backend.Store
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.srp.SrpAdSlotDisplayDto
import dk.lorraria.android.api.model.srp.SrpAdvertisingDto
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import dk.lorraria.android.srp.MapListingItem
import dk.lorraria.android.srp.FilterRangeFragment
import dk.lorraria.android.srp.FiltersOverviewFragment
import dk.lorraria.android.srp.SortingFragment
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment
import dk.lorraria.android.vip.AppDriver
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import dk.lorraria.android.R
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.EcgTrackingInterface
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData
import dk.lorraria.android.testing.BackendTest
import dk.lorraria.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest : BackendTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun submittedTextShowsResultsInGridOrListAndIsKeptAsRecentSearch() {
        val screens = SearchScreens()
        // Passing true submits the query, and that submit is what leads to the results page that
        // waitForResults then waits for.
        screens.searchTab().requireView().findViewById<SearchView>(R.id.mainSearchView).setQuery("racercykel", true)
        val srp = screens.waitForResults()
        // The word matches exactly these two listings, in this order, in the backend's data.
        assertEquals(listOf("Trek racercykel 56 cm", "Specialized Allez racercykel"), screens.titles(srp))
        // row scrolls position 0 into view, so this checks that the bound row shows the same first
        // title as the adapter snapshot.
        assertEquals("Trek racercykel 56 cm", screens.row(srp.binding.recyclerView, 0).itemView.findViewById<TextView>(R.id.txtTitle).text.toString())
        // Sort and Save search read on the bar they lie on
        assertTrue(screens.driver.contrast(srp.binding.btnSort) >= 3 && screens.driver.contrast(srp.binding.btnSaveSearch) >= 3)
        // Two spans is the tile view the page starts in.
        val grid = srp.binding.recyclerView.layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // The list button changes the span count on the same layout manager, which is why the grid
        // captured above shows the change.
        srp.binding.searchResultListviewButton.performClick()
        assertEquals(1, grid.spanCount)
        assertTrue(srp.binding.searchResultListviewButton.isSelected && !srp.binding.searchResultTileviewButton.isSelected)
        assertNotNull(screens.row(srp.binding.recyclerView, 0).itemView.findViewById<ImageView>(R.id.btnFavoriteAdd).drawable)

        // Popping the results page returns to the Search tab, and waitForScreen infers
        // SearchPageFragment from type's parameter.
        screens.driver.nav.popBackStack()
        // Typing the prefix "ra" is enough for the earlier submitted word to come back as the
        // first suggestion row.
        val recent = screens.row(screens.type(screens.driver.waitForScreen(), "ra"), 0).itemView
        assertEquals("racercykel", recent.findViewById<TextView>(R.id.text).text.toString())
        recent.performClick()
        val again = screens.waitForResults()
        assertEquals(2, screens.titles(again).size)
        // The list view chosen before going back is kept: the reopened page starts with one span,
        // not two.
        assertEquals(1, (again.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun resultIsFavouritedUnfavouritedAndOpened() {
        // Signing in comes before the screens are built, so the favourite taps below act for a
        // signed-in user.
        AppDriver.signIn("anna@example.dk")
        val screens = SearchScreens()
        val srp = screens.results(Store.SITE + "/cykler/herrecykler/racercykler/")
        val row = screens.row(srp.binding.recyclerView, 1).itemView
        val add = row.findViewById<ImageView>(R.id.btnFavoriteAdd)
        val validated = row.findViewById<ImageView>(R.id.imgProfileValidation)
        // apart holds only if the three views are shown, have a size and do not overlap on screen.
        assertTrue(screens.apart(add, validated, row.findViewById(R.id.txtTitle)) && add.drawable != null && validated.drawable != null)
        val st = TestBackend.server.store()
        // The lock on the store is needed because the backend's threads write to it. As a local
        // function, it is read again on each poll.
        fun favourite() = synchronized(st) { st.isFavorite(1001, 1000007) }
        add.performClick()
        screens.driver.waitUntil("favourite kept") { favourite() }
        val remove = row.findViewById<ImageView>(R.id.btnFavoriteRemove)
        // After adding, the remove button replaces the add button and has a different drawable,
        // compared through constantState.
        assertTrue(remove.isShown && !add.isShown && remove.drawable.constantState != add.drawable.constantState)
        remove.performClick()
        screens.driver.waitUntil("favourite removed") { !favourite() }

        // The title on the item page is filled only after the listing loads, hence the wait before
        // comparing.
        row.performClick()
        val vip = screens.driver.waitForScreen<ViewItemPageFragment>()
        screens.driver.waitUntil("listing") { vip.binding.vipItemTitleText.text.isNotEmpty() }
        assertEquals("Specialized Allez racercykel", vip.binding.vipItemTitleText.text.toString())
    }

    @Test
    fun filtersOverviewRangeAndSortingNarrowAndOrderResults() {
        val screens = SearchScreens()
        // This is a var because each search from a filter screen yields a results page that is
        // fetched again with waitForScreen.
        var srp = screens.results(Store.SITE + "/cykler/")
        assertEquals(4, screens.titles(srp).size)
        // The first chip opens the filters overview.
        srp.binding.chipGroup.getChildAt(0).performClick()
        val overview = screens.driver.waitForScreen<FiltersOverviewFragment>()
        screens.driver.waitUntil("filter rows") { overview.viewBinding.fragmentFilterContainer.childCount > 1 }
        // rowNamed throws if no row has this name, so a renamed filter fails here.
        val price = rowNamed(overview.viewBinding.fragmentFilterContainer, "Pris")
        assertNotNull(price.findViewById<ImageView>(R.id.arrowRight).drawable)
        // A yes/no filter's name lies beside its switch
        val shipping = rowNamed(overview.viewBinding.fragmentFilterContainer, "Kan sendes")
        val words = screens.box(shipping.findViewById(R.id.name))
        val switch = screens.box(shipping.findViewById(R.id.filterSwitch))
        // The name's right edge must not pass the switch's left edge, and its vertical centre must
        // fall within the switch's height.
        assertTrue(words.right <= switch.left && words.centerY() in switch.top..switch.bottom)
        price.performClick()
        val range = screens.driver.waitForScreen<FilterRangeFragment>()
        assertTrue(listOf(R.id.fromValueEditLayout, R.id.toValueEditLayout).all { range.requireView().findViewById<TextInputLayout>(it).hint?.isNotBlank() == true })
        val from = range.requireView().findViewById<EditText>(R.id.fromValueEdit)
        from.requestFocus()
        from.setText("5000")
        val search = range.requireView().findViewById<TextView>(R.id.filterSearchButton)
        // With a lower price bound of 5000, the count drops from 4 to 2, and the button text shows
        // that count.
        screens.driver.waitUntil("count") { search.text.toString() == "Show 2 results" }
        assertTrue(search.getGlobalVisibleRect(android.graphics.Rect()))
        search.performClick()
        srp = screens.driver.waitForScreen()
        screens.driver.waitUntil("narrowed results") { screens.titles(srp).size == 2 }

        srp.binding.btnSort.performClick()
        val sorting = screens.driver.waitForScreen<SortingFragment>()
        val list = sorting.viewBinding.filterRecyclerView
        screens.driver.waitUntil("sortings") { (list.adapter?.itemCount ?: 0) > 0 }
        // The sequence is lazy, so rows are scrolled into view only until the matching title is
        // found.
        val cheapest = (0 until list.adapter!!.itemCount).asSequence().map { screens.row(list, it).itemView }
            .first { it.findViewById<TextView>(R.id.filterTitle).text == "Laveste pris" }
        cheapest.performClick()
        sorting.viewBinding.filterSearchButton.performClick()
        srp = screens.driver.waitForScreen()
        // Cheapest first reverses the order the two remaining listings had before sorting.
        screens.driver.waitUntil("sorted") { screens.titles(srp) == listOf("Specialized Allez racercykel", "Trek racercykel 56 cm") }
    }

    @Test
    fun mapLoadsResultsAndMarkerPreviewOpensListing() {
        val screens = SearchScreens()
        val map = mapPreview(screens)
        // These four listing ids are the ones loaded on the map for the bicycle results.
        assertEquals(setOf("1000003", "1000005", "1000006", "1000007"), map.viewModel.cachedItems.map { it.listingId }.toSet())
        assertTrue(map.viewBinding.cardMapItemPreview.isVisible)
        // whole holds only when the visible rectangle equals the view's full size, so a partly
        // clipped card keeps the wait going.
        screens.driver.waitUntil("preview on the screen") { screens.whole(map.viewBinding.cardMapItemPreview) && screens.whole(map.viewBinding.btnSearchInArea) }
        assertTrue(listOf(map.viewBinding.btnFavoriteAdd, map.viewBinding.validatedImage, map.viewBinding.btnGoBack).all { it.isShown && it.drawable != null })
        // The card shows the marker tapped in mapPreview, listing 1000005, so the item page opened
        // here is that listing's.
        map.viewBinding.listingContainer.performClick()
        val vip = screens.driver.waitForScreen<ViewItemPageFragment>()
        screens.driver.waitUntil("listing") { vip.binding.vipItemTitleText.text.isNotEmpty() }
        assertEquals("Kildemoes citybike 7 gear", vip.binding.vipItemTitleText.text.toString())
    }

    @Test
    fun adSlotShownWhileItsPreloadIsLoadingShowsThatView() {
        val srp = SearchScreens().results(Store.SITE + "/cykler/")
        val ads = srp.advertisingManager
        // This raw JSON fragment is shared by the advertising setup and the slot, so both describe
        // the same fixed 320 by 250 size.
        val size = """"size": {"isFluid": false, "dimensions": [{"width": 320, "height": 250}]}, "targeting": {}"""
        ads.initAdvertising(Gson().fromJson("""{"positionItems": [], "adTypeProperties": {"display": {"path": "/srp", $size}}}""", SrpAdvertisingDto::class.java))
        val slot = Gson().fromJson("""{"id": "srp_1", $size, "orderingKey": 0}""", SrpAdSlotDisplayDto::class.java)
        // The slot is queued for preloading, and the next call starts loading the first queued ad.
        ads.addPreloadDisplayAd(AdSlotTypeDto.Display, slot, emptyList())
        ads.preloadFirstDisplayAd()
        val container = FrameLayout(srp.requireContext())
        // showDisplayAd runs while that preload is still loading, and the container is expected to
        // get the preloading ad view as its first child.
        ads.showDisplayAd(container, AdSlotTypeDto.Display, slot, emptyList(), {}, {})
        assertTrue("the loading view is shown, not requested again", container.getChildAt(0) is AdManagerAdView)
    }

    @Test
    fun mapPreviewFavouriteIsAddedAndRemovedWhenTrackingFails() {
        AppDriver.signIn("anna@example.dk")
        val screens = SearchScreens()
        val map = mapPreview(screens)
        // This dynamic proxy implements the tracking interface and throws on every call.
        val down = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EcgTrackingInterface::class.java)) { _, _, _ -> throw IllegalStateException("tracking down") }
        // Once installed as the tracker, any tracking call made while favouriting throws, and the
        // test checks that the favourite is still stored and removed.
        EcgTracker.setupTracker(down as EcgTrackingInterface, "pulse-provider-id", PulsePersistentData())
        val st = TestBackend.server.store()
        fun favourite() = synchronized(st) { st.isFavorite(1001, 1000005) }
        map.viewBinding.btnFavoriteAdd.performClick()
        screens.driver.waitUntil("favourite kept") { favourite() }
        map.viewBinding.btnFavoriteRemove.performClick()
        screens.driver.waitUntil("favourite removed") { !favourite() }
    }

    /** Opens the map of the bicycle results and taps the city bike's marker. */
    private fun mapPreview(screens: SearchScreens): SearchResultMapFragment {
        screens.results(Store.SITE + "/cykler/").binding.searchResultMapviewButton.performClick()
        val map = screens.driver.waitForScreen<SearchResultMapFragment>()
        val engine = TestMap()
        // The map fragment gets the test map through the same ready callback the app uses. loaded
        // is called afterwards.
        MapReadyCallback(map).onMapReady(engine.map)
        engine.loaded()
        // The listing count text is filled once results reach the map, so items are cached before
        // the lookup below.
        screens.driver.waitUntil("listings on the map") { map.viewBinding.txtMapListingCount.text.isNotEmpty() }
        val citybike = map.viewModel.cachedItems.first { it.listingId == "1000005" }
        // This cast is unchecked and is needed to ask the renderer for the marker of a single
        // item.
        val renderer = map.clusterManager!!.renderer as DefaultClusterRenderer<MapListingItem>
        // The renderer creates markers asynchronously, so the marker may be null at first.
        screens.driver.waitUntil("marker") { renderer.getMarker(citybike) != null }
        // Clicking through the cluster manager selects the city bike, which fills the preview card
        // the callers check.
        map.clusterManager!!.onMarkerClick(renderer.getMarker(citybike))
        return map
    }

    /**
     * The safe calls skip child rows that have no name view. first throws if no row has the name.
     */
    private fun rowNamed(container: ViewGroup, name: String): View =
        (0 until container.childCount).map { container.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)?.text?.toString() == name }
}
