/*
 * Drives a browse screen for one location, holding a search view with suggestions, a list of
 * search filters with a side drawer for editing values, latest searches, child browse items, a
 * blog web page and a banner. Two view models feed it. BrowseViewModel comes from createViewModel,
 * and SearchSuggestionsViewModel is created in onActivityCreated. Their one-shot events are
 * observed with EventObserver and routed into private set* methods, which clear and refill
 * LinearLayout containers. Tapping a filter row opens the drawer, value changes go back to the
 * view model, and closing the drawer refreshes the row texts and asks for an updated vertical
 * search.
 */
package dk.lorraria.android.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.filters.Filter
import dk.lorraria.android.filters.FilterValue
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.search.VerticalSearch
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.customview.BannerView
import dk.lorraria.android.ui.customview.SieveScrollView
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.ui.util.SearchFilterViewValueHelper
import dk.lorraria.android.ui.util.SearchHintGenerator
import dk.lorraria.android.ui.viewmodel.BrowseViewModel
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.lorraria.android.util.WebViewController
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer

import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.LatestSearchesResponse

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

/**
 * Fragment for browsing a vertical
 */
class BrowseFragment : DbaFragment<BrowseViewModel>() {

    /**
     * Created in onActivityCreated, so it is null before that; every use goes through a safe call,
     * and onCreateOptionsMenu only wires the search view when this is already set.
     */
    private var searchSuggestionsViewModel: SearchSuggestionsViewModel? = null
    /**
     * Set in onCreateOptionsMenu; the leaveSearchMode observer collapses it.
     */
    private var searchMenuItem: MenuItem? = null

    /**
     * Formats hit counts inside the suggestion list adapter built for each setSuggestions event.
     */
    @Inject
    @Named("suggstionHitsFormatter")
    lateinit var hitsFormatter: NumberFormatter

    /**
     * Handed to SearchFilterViewValueHelper, which builds the value views inside the filter
     * drawer.
     */
    @Inject
    @Named("filterHitsFormatter")
    lateinit var mFilterHitsFormatter: NumberFormatter
    /**
     * Formats the total hits shown on the vertical search button, both on a full rebuild and on an
     * abundance update.
     */
    @Inject
    @Named("verticalsHitsFormatter")
    lateinit var mVerticalsHitsFormatter: NumberFormatter

    @Inject
    lateinit var mLocationService: LocationService

    private var searchView: SearchView? = null

    /**
     * Built in onActivityCreated only when an activity is attached; while it is null, showFilter
     * opens the drawer but fills in no values.
     */
    private var mFilterValueHelper: SearchFilterViewValueHelper? = null

    private var webViewController: WebViewController? = null
    /**
     * Becomes true when a blog page finishes loading. The next URL override is then handed to
     * viewModel.openBlogUrl and the flag is reset, so only one navigation after each finished load
     * is intercepted. setBlogContent clears it before loading, so loads before the page finishes
     * are not sent to the view model.
     */
    private var mUseCustomUrlLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search view is never set up.
        setHasOptionsMenu(true)
    }

    override fun createViewModel(): BrowseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[BrowseViewModel::class.java]
        // The model is registered with the base fragment's default observers before it is
        // returned.
        applyDefaultObserversToViewModel(model)
        return model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflating the main layout throws, the error is logged and a fallback layout is used.
        // Views may then be missing, which is why most lookups below tolerate a null result.
        return try {
            inflater.inflate(R.layout.fragment_browse, container, false)
        } catch (e: Exception) {
            Log.error(e)
            inflater.inflate(R.layout.fragment_browse_fallback, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ListView>(R.id.search_suggestion_list)?.let { suggestionsList ->
            suggestionsList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                activity?.hideKeyboard()
                // A tap passes the list position to the suggestions model, which decides what the
                // item means.
                searchSuggestionsViewModel?.onSelectSuggestionItem(position)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts with an empty title; the real title arrives through the setTitle event.
        setupToolbar("")

        val suggestionsModel = ViewModelProvider(this, viewModelFactory)[SearchSuggestionsViewModel::class.java]
        applyDefaultObserversToViewModel(suggestionsModel)
        searchSuggestionsViewModel = suggestionsModel

        // The "location" argument is required: the cast is to a non-null type, so a missing
        // argument throws here.
        val location = arguments?.getSerializable("location") as TaxonomyItem
        viewModel.setLocation(location)
        // The hint generator captures the fragment through getString; onDestroy sets it back to
        // null.
        searchSuggestionsViewModel?.setHintGenerator(object : SearchHintGenerator {
            override fun generateSearchHint(): String {
                return getString(R.string.search_in_format, location.name)
            }
        })
        searchSuggestionsViewModel?.setLocation(location)

        // Locked closed, so the user cannot swipe the filter drawer open; it opens only from code
        // in showFilter.
        requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            requireView().findViewById<View>(R.id.browse_filter_drawer))

        // Each close of the drawer, whether by the close button or closeDrawers elsewhere, runs
        // onDrawerClosed to refresh the filter rows and the search.
        requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                this@BrowseFragment.onDrawerClosed()
            }
        })

        requireView().findViewById<Button>(R.id.browse_filter_close_button)?.setOnClickListener {
            requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.closeDrawers()
        }

        requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.addHole(requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.findViewById<View>(R.id.search_filter_value_search_button))

        // All content sections start hidden; each becomes visible only when its data event
        // arrives.
        requireView().findViewById<LinearLayout>(R.id.browse_search_section)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.browse_latest_section)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.browse_items_section)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.browse_blog_content_section)?.visibility = View.GONE

        requireView().findViewById<Button>(R.id.browse_search_button)?.setOnClickListener {
            viewModel.onVerticalSearch()
        }

        // Asks for the full filter list. Its section stays hidden until setVerticalSearch finds
        // filters left out by the limits.
        requireView().findViewById<LinearLayout>( R.id.browse_search_show_more)?.setOnClickListener {
            viewModel.onShowAll(true)
        }
        requireView().findViewById<LinearLayout>(R.id.browse_search_show_more_section)?.visibility = View.GONE

        searchSuggestionsViewModel?.executeSearch?.observe(viewLifecycleOwner, EventObserver { query ->
            activity?.hideKeyboard()
            // The query goes to the results page under the key "query".
            findNavController().navigate(R.id.searchResultPageFragment, bundleOf("query" to query as SearchQuery))
        })

        searchSuggestionsViewModel?.leaveSearchMode?.observe(viewLifecycleOwner, EventObserver {
            searchView?.isIconified = true
            // Leaving search mode iconifies the search view and collapses its menu item.
            searchMenuItem?.collapseActionView()
        })

        searchSuggestionsViewModel?.showSearchOverlay?.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<FrameLayout>(R.id.search_suggestion_overlay)?.showView(it)
        })

        searchSuggestionsViewModel?.setSearchHint?.observe(viewLifecycleOwner, EventObserver {
            searchView?.queryHint = it as String?
        })

        searchSuggestionsViewModel?.setSearchQuery?.observe(viewLifecycleOwner, EventObserver {
            // Posted, so the query is set from the view's message queue rather than during the
            // event callback; if searchView is null, nothing is posted.
            searchView?.post {
                searchView?.setQuery(it as String?, false)
            }
        })

        searchSuggestionsViewModel?.setSearchTitle?.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<TextView>(R.id.search_suggestion_header_text)?.text = it as String?
        })

        searchSuggestionsViewModel?.showSearchProgress?.observe(viewLifecycleOwner, EventObserver  {
            requireView().findViewById<ProgressBar>(R.id.search_progress)?.showView(it)
        })

        searchSuggestionsViewModel?.setSuggestions?.observe(viewLifecycleOwner, EventObserver{
            // A new adapter is built for each suggestions list; the update is skipped while the
            // fragment has no context.
            context?.let { context ->
                val adapter = SearchSuggestionsAdapter(context, hitsFormatter, it)
                requireView().findViewById<ListView>(R.id.search_suggestion_list)?.adapter = adapter
            }
        })

        // Each BrowseViewModel event is unpacked and handed to the matching private method below;
        // pair events carry two arguments.
        with(viewModel) {
            setVerticalSearch.observe(viewLifecycleOwner, EventObserver {
                setVerticalSearch(it.first, it.second)
            })

            setVerticalSearchAbundance.observe(viewLifecycleOwner, EventObserver {
                setVerticalSearchAbundance(it)
            })

            setLatestSearches.observe(viewLifecycleOwner, EventObserver {
                setLatestSearches(it.first, it.second)
            })

            setBrowseItems.observe(viewLifecycleOwner, EventObserver {
                setBrowseItems(it)
            })

            setTitle.observe(viewLifecycleOwner, EventObserver {
                setToolbarTitle(it)
            })

            setBlogContent.observe(viewLifecycleOwner, EventObserver {
                setBlogContent(it)
            })

            setAdvertisingInfo.observe(viewLifecycleOwner, EventObserver {
                setBannerAdvertisingInfo(it)
            })
        }

        activity?.let {
            // Activity and child fragment manager are held through weak references by the helper.
            mFilterValueHelper = SearchFilterViewValueHelper(WeakReference(it), WeakReference(childFragmentManager), mFilterHitsFormatter,mLocationService)
        }

        requireView().findViewById<WebView>(R.id.browse_blog_content_webview)?.let { webView ->
            val listener = object : WebViewController.EventListener {
                // Returns true only for the single intercepted navigation after a finished page
                // load; otherwise returns false.
                override fun onOverrideUrl(url: String): Boolean {
                    if (mUseCustomUrlLoading) {
                        mUseCustomUrlLoading = false
                        viewModel.openBlogUrl(url)
                        return true
                    }
                    return false
                }

                override fun onTrackEvent(data: GtmTrackingDataLayer) {
                    // Only tracking data with an "action" key is forwarded. For example, action
                    // "click" with no label becomes system event "BlogClick" with label "".
                    if (data.map.containsKey("action")) {
                        val blogAction = data.map["action"]?.toString()?.capitalize()
                        val blogLabel = if (data.map["label"] == null) "" else data.map["label"]?.toString()
                        EcgTracker.trackSystemEvent("ResultsBrowse", "Blog$blogAction", blogLabel)
                    }
                }

                override fun onPageFinishedHandler(url: String) {
                    // Arms the one-shot interception described at mUseCustomUrlLoading.
                    mUseCustomUrlLoading = true
                }

                override fun onCancelled() {
                }

                override fun onClose() {
                }
            }
            // The controller gets the activity and web view through weak references and gets the
            // listener above.
            webViewController = WebViewController(WeakReference(requireActivity()), WeakReference(webView), null, true, listener)
        }
    }

    override fun onStart() {
        super.onStart()
        // The current location is reloaded each time the fragment starts, not only on first
        // creation.
        viewModel.loadCurrentLocation()
    }

    override fun onDestroyView() {
        // The banner is destroyed before super so its view can still be found.
        view?.findViewById<BannerView>(R.id.browse_banner_view)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the generator that references this fragment, so the view model no longer holds it.
        searchSuggestionsViewModel?.setHintGenerator(null)
        view?.findViewById<BannerView>(R.id.browse_banner_view)?.destroy()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        searchMenuItem = menu.findItem(R.id.menu_item_search)
        // The menu's action view is expected to be the appcompat SearchView; any other type would
        // make this cast throw.
        searchView = searchMenuItem?.actionView as SearchView?

        searchSuggestionsViewModel?.let { priorityViewModel ->
            searchView?.setupWithSuggestionViewModel("ResultsBrowse", priorityViewModel)
        }
    }

    /**
     * Back handling order: an open filter drawer is closed first, then active search mode is left.
     * Only if neither applies does the base class decide. Returns true when the press was consumed
     * here.
     */
    override fun onBackPressed(): Boolean {
        if (isDrawerOpen()) {
            requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.closeDrawers()
            return true
        }
        searchSuggestionsViewModel?.let {
            if (it.isActivated()) {
                it.onLeaveSearchMode()
                it.hideOverLay()
                return true
            }
        }
        return super.onBackPressed()
    }

    private fun isDrawerOpen(): Boolean {
        // Checks that the drawer content view exists first, since the fallback layout may lack it.
        if (requireView().findViewById<View>(R.id.browse_filter_drawer) != null) {
            if (requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.isDrawerOpen(requireView().findViewById<View>(R.id.browse_filter_drawer)) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all rows on each call. Each row's content description is "Browse" plus the item
     * name, e.g. "BrowseCars", and a tap calls onBrowseLocation with that item.
     */
    private fun setBrowseItems(items: List<TaxonomyItem>) {
        requireView().findViewById<LinearLayout>(R.id.browse_items_section)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.browse_items_container)?.removeAllViews()
        for (item in items) {
            val view = activity?.layoutInflater?.inflate(R.layout.row_search_browse_item, requireView().findViewById<LinearLayout>(R.id.browse_items_container), false)
            view?.contentDescription = "Browse" + item.name
            val titleView = view?.findViewById<TextView>(R.id.title)
            view?.setOnClickListener {
                viewModel.onBrowseLocation(item)
            }

            titleView?.text = item.name
            requireView().findViewById<LinearLayout>(R.id.browse_items_container)?.addView(view)
        }
    }

    private fun setBannerAdvertisingInfo(info: AdvertisingInfo) {
        // The banner is shown with the application context, and nothing is shown when no activity
        // is attached.
        activity?.applicationContext?.let { context ->
            requireView().findViewById<BannerView>(R.id.browse_banner_view)?.show(context, info, false)
        }
    }

    /**
     * Rebuilds the filter rows and shares the same filter set with the suggestions model.
     */
    private fun setVerticalSearch(verticalSearch: VerticalSearch, showAll: Boolean) {
        requireView().findViewById<LinearLayout>( R.id.browse_search_section)?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>( R.id.browse_search_container)?.removeAllViews()

        searchSuggestionsViewModel?.also {
            it.filterSet = verticalSearch.filters
        }

        var hasMoreFilters = false

        // With showAll false, Matrix filters and all other non-Vertical filters each have a count
        // limit, while Vertical filters are always shown. Example: a Matrix limit of 2 and filters
        // Matrix, Matrix, Matrix, Vertical shows the first two and the Vertical one. The third
        // Matrix filter is skipped, and hasMoreFilters becomes true.
        if (verticalSearch.filters != null) {
            var numberOfMatrixFilters = 0
            var numberOfGlobalFilters = 0
            for (filter in verticalSearch.filters.filters) {
                if (!showAll) {
                    when (filter.type) {
                        "Matrix" -> {
                            if (numberOfMatrixFilters >= verticalSearch.numberOfMatrixFiltersToShow) {
                                hasMoreFilters = true
                                continue
                            }
                            numberOfMatrixFilters++
                        }
                        "Vertical" -> {
                            // vertical filters are always shown
                        }
                        else -> {
                            if (numberOfGlobalFilters >= verticalSearch.numberOfGlobalFiltersToShow) {
                                hasMoreFilters = true
                                continue
                            }
                            numberOfGlobalFilters++
                        }
                    }
                }
                // updateFilterView stores the filter in the row's tag, which updateAllFilterViews
                // later reads.
                val view = activity?.layoutInflater?.inflate(R.layout.row_search_filter, requireView().findViewById<LinearLayout>(R.id.browse_search_container), false)
                updateFilterView(view, filter)
                requireView().findViewById<LinearLayout>(R.id.browse_search_container)?.addView(view)
                view?.setOnClickListener {
                    showFilter(filter)
                }
            }
        }

        // Show-more is visible only when a filter was skipped, so it is never shown when showAll
        // is true.
        requireView().findViewById<LinearLayout>(R.id.browse_search_show_more_section)?.visibility = if (hasMoreFilters) View.VISIBLE else View.GONE
        val formattedHits = mVerticalsHitsFormatter.format(verticalSearch.hits)
        requireView().findViewById<Button>(R.id.browse_search_button)?.text = getString(R.string.search_vertical_search_button_format, formattedHits)
    }

    /**
     * Fades the button to half opacity over 150 ms, swaps the text at the end, then fades back to
     * full over 150 ms.
     */
    private fun setVerticalSearchAbundance(hits: Int) {
        val formattedHits = mVerticalsHitsFormatter.format(hits)
        val buttonTitle = getString(R.string.search_vertical_search_button_format, formattedHits)
        requireView().findViewById<Button>(R.id.browse_search_button)?.animate()?.alpha(0.5f)?.setDuration(150)?.withEndAction {
            requireView().findViewById<Button>(R.id.browse_search_button)?.text = buttonTitle
            requireView().findViewById<Button>(R.id.browse_search_button)?.animate()?.alpha(1f)?.setDuration(150)
        }
    }

    private fun setBlogContent(blogData: BlogContentResponse) {
        // The section is hidden when there is no blog content, or in test builds.
        if (blogData.blogContent == null || DbaApplication.isTestBuild()) {
            requireView().findViewById<LinearLayout>(R.id.browse_blog_content_section)?.visibility = View.GONE
            return
        }
        // Disarms interception before the new load, so navigation during this load stays in the
        // web view until onPageFinishedHandler arms it again.
        mUseCustomUrlLoading = false
        requireView().findViewById<LinearLayout>(R.id.browse_blog_content_section)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.browse_blog_content_title)?.text = blogData.blogContent.title
        webViewController?.load(blogData.blogContent.contentLink.href)
    }

    private fun setLatestSearches(latestSearches: LatestSearchesResponse?, userLoggedIn: Boolean) {
        // Does nothing when the layout has no latest-searches section, as may happen with the
        // fallback layout.
        if (requireView().findViewById<LinearLayout>(R.id.browse_latest_section) != null) {

            requireView().findViewById<LinearLayout>(R.id.browse_latest_section)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.browse_latest_container)?.removeAllViews()

            // A divider always goes first, followed by either the search rows or one empty-state
            // row.
            requireView().findViewById<LinearLayout>(R.id.browse_latest_container)?.addView(LayoutHelper.createDividerView(activity as Context?))
            if (userLoggedIn) {
                // A logged-in user with a null or empty list gets the empty message, and a
                // logged-out user always gets the sign-in prompt.
                if (latestSearches == null || latestSearches.latestSearches.size == 0) {
                    addLatestSearchEmptyState(true)
                } else {
                    addLatestSearches(latestSearches)
                }
            } else {
                addLatestSearchEmptyState(false)
            }
        }
    }

    private fun addLatestSearches(latestSearches: LatestSearchesResponse) {
        for (latestSearch in latestSearches.latestSearches) {
            val view = activity?.layoutInflater?.inflate(R.layout.row_search_latest_item, requireView().findViewById<LinearLayout>(R.id.browse_latest_container), false)
            val titleView = view?.findViewById<TextView>(R.id.title)
            titleView?.text = latestSearch.description
            view?.setOnClickListener {
                // A tap passes the tapped entry to the view model.
                viewModel.onLatestSearch(latestSearch)
            }
            requireView().findViewById<LinearLayout>(R.id.browse_latest_container)?.addView(view)
        }
    }

    /**
     * The flag selects the message; only the logged-out row is clickable, and it calls
     * onUnauthenticatedUserLatestSearches.
     */
    private fun addLatestSearchEmptyState(userLoggedIn: Boolean) {
        val view = activity?.layoutInflater?.inflate(R.layout.row_search_description, requireView().findViewById<LinearLayout>(R.id.browse_latest_container), false)
        val titleView = view?.findViewById<TextView>(R.id.title)
        if (userLoggedIn) {
            titleView?.setText(R.string.search_vertical_latest_searches_empty)
        } else {
            titleView?.setText(R.string.search_vertical_latest_searches_authenticate)
            view?.setOnClickListener {
                viewModel.onUnauthenticatedUserLatestSearches()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.browse_latest_container)?.addView(view)
    }

    private fun showFilter(filter: Filter) {
        // Opens the drawer only if it is not already open, so tapping a filter again only swaps
        // the drawer contents.
        if (!requireView().findViewById<DrawerLayout>(R.id.browse_drawer).isDrawerOpen(requireView().findViewById<View>(R.id.browse_filter_drawer))) {
            requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.openDrawer(requireView().findViewById<View>(R.id.browse_filter_drawer))
        }
        viewModel.clearUpdate()
        requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.also {
            // Scrolls back to the top so a newly chosen filter's values start at the top.
            it.scrollTo(0,0)
        }
        mFilterValueHelper?.let {
            it.updateWithViewsForFilter(filter, requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section),
                object : SearchFilterViewValueHelper.OnChangeListener {
                    override fun onChangeFilterValue(filter: Filter, value: FilterValue) {
                        // Each value change is sent straight to the view model; the rows
                        // themselves are refreshed when the drawer closes.
                        viewModel.onFilterValueChanged(filter, value)
                    }
                })
        }
    }

    private fun updateFilterView(view: View?, filter: Filter) {
        val nameView = view?.findViewById<TextView>(R.id.name)
        val valueView = view?.findViewById<TextView>(R.id.value)

        nameView?.text = filter.name

        // Joins the names of the selected values with ", ". For example, "Red" and "Blue" give
        // "Red, Blue", and no selection gives an empty text.
        val sb = StringBuilder()
        for (value in filter.findSelectedValues()) {
            if (sb.isNotEmpty()) {
                sb.append(", ")
            }
            sb.append(value.getName(activity as Context?))
        }

        valueView?.text = sb.toString()

        // The tag links the row to its Filter so updateAllFilterViews can refresh it later.
        view?.tag = filter
    }

    private fun updateAllFilterViews() {
            // Counts zero when the container is missing, so the loop then does nothing.
            val count: Int = requireView().findViewById<LinearLayout>( R.id.browse_search_container)?.getChildCount() ?: 0
            for (i in 0 until count) {
                val child: View? =
                    requireView().findViewById<LinearLayout>(R.id.browse_search_container)?.getChildAt(i)
                // Only ViewGroup children whose tag is a Filter are refreshed; any other child is
                // skipped.
                if (child is ViewGroup) {
                    val filter = child.tag as? Filter
                    if (filter != null)
                        updateFilterView(child, filter)
                }
            }

    }

    private fun onDrawerClosed() {
        val inputMethodManager = activity?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hides the keyboard opened by drawer inputs, using the drawer's window token.
        inputMethodManager?.hideSoftInputFromWindow(requireView().findViewById<DrawerLayout>(R.id.browse_drawer)?.windowToken, 0)
        // Row texts are refreshed from the Filter objects in the tags before the view model is
        // asked for an updated vertical search.
        updateAllFilterViews()
        viewModel.onUpdateVerticalSearch()
    }

}
