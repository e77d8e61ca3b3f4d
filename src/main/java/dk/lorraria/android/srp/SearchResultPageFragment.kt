/*
 * Shows a paged grid of search results with a search box, a suggestion overlay, filter chips and a
 * sort button, and passes user actions on to view models and navigation. onCreate injects
 * dependencies, builds the result adapter and starts a search from the fragment arguments.
 * onViewCreated then wires the suggestion list, the click listeners and the LiveData observers,
 * sets up the grid and starts collecting pages. Much of the event handling goes to callback
 * objects from app.srp.callbacks that receive this fragment, so several members are internal. The
 * filter, sorting and map view models are scoped to the searchResultPageFragment navigation graph,
 * so the screens opened from here share those instances.
 */
package dk.lorraria.android.srp

import app.srp.callbacks.SearchResultPagingCollector
import app.srp.callbacks.SearchResultLoadStateHandler
import app.srp.callbacks.SearchResultRecentSearchHandler
import app.srp.callbacks.ShowFiltersLambda
import app.srp.callbacks.SortChipClickListener
import app.srp.callbacks.ListingClickHandler
import app.srp.callbacks.SearchUrlHandler
import app.srp.callbacks.DbaShoppingClickHandler
import app.srp.callbacks.InterscrollHandler
import app.srp.callbacks.ExternalBrowserOpener
import app.srp.callbacks.PagingRetryHandler
import app.srp.callbacks.CollapseSearchLambda
import app.srp.callbacks.DeepLinkNavigationLambda
import app.srp.callbacks.ErrorDialogCallback
import app.srp.callbacks.LoginRedirectLambda
import app.srp.callbacks.NavigateToMapLambda
import app.srp.callbacks.NotificationPermissionCallback
import app.srp.callbacks.PostNotificationPermissionLambda
import app.srp.callbacks.ProgressDialogCallback
import app.srp.callbacks.SavedSearchAgentDialogLambda
import app.srp.callbacks.SearchAfterFilterHandler
import app.srp.callbacks.SearchAgentDialogLambda
import app.srp.callbacks.SearchAllSuggestionLambda
import app.srp.callbacks.SearchProgressVisibilityHandler
import app.srp.callbacks.SearchQueryChangedLambda
import app.srp.callbacks.SearchResultErrorDialogLambda
import app.srp.callbacks.SearchResultFilterNavigator
import app.srp.callbacks.SearchResultFilterUpdate
import app.srp.callbacks.SearchResultInterscrollImageHandler
import app.srp.callbacks.SearchResultPredictiveSelectHandler
import app.srp.callbacks.SearchResultRetryAction
import app.srp.callbacks.SearchResultSortingChangeHandler
import app.srp.callbacks.SearchResultToolbarUpdater
import app.srp.callbacks.SearchSuggestionsCallback
import app.srp.callbacks.SearchUrlCallback
import app.srp.callbacks.SrpToolbarTitleCallback
import app.srp.callbacks.StartCreateCallback
import app.srp.callbacks.SuggestionHeaderSetter
import app.srp.callbacks.SuggestionSelectedLambda
import app.srp.callbacks.VisibleItemTracker
import app.srp.callbacks.WebViewNavigationLambda

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblera.smdprivacy.consent.ConsentManager

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpNavigatorType
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSearchResultPageBinding
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.createActionChip
import dk.lorraria.android.extensions.configureItemVisibilityTracking
import dk.lorraria.android.extensions.initCleanup
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.telletix.TelleTixViewModel
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.srp.adapter.DbaLoadStateAdapter
import dk.lorraria.android.srp.adapter.SrpAdapter
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.skoumal.fragmentback.BackFragment

/**
 * A back press is consumed only while the suggestion search mode is active; it also serves as the
 * activity source for the post-notification permission request.
 */
class SearchResultPageFragment : Fragment(R.layout.fragment_search_result_page), BackFragment,
    CanAskForPostNotificationPermission {
    /**
     * Used on every resume to present the consent dialog, but only when the host is an
     * AppCompatActivity.
     */
    @Inject
    lateinit var consentManager: ConsentManager

    /**
     * Its lifecycle is forwarded from this fragment: init in onCreate, onResume and onPause, and
     * destroy in onDestroy; it is also handed to SrpAdapter.
     */
    @Inject
    lateinit var advertisingManager: SrpAdvertisingManager

    @Inject
    lateinit var locationService: LocationService

    /**
     * Every view model delegate below uses this factory, so no view model may be touched before
     * AndroidSupportInjection.inject has set it in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginRedirector: LoginRedirector

    /**
     * Scoped to this fragment; it holds the search URL or query, the view mode, the span count and
     * the tracker used by the methods below.
     */
    internal val viewModel: SearchResultPageViewModel by viewModels { viewModelFactory }
    internal val suggestionsViewModel: SearchSuggestionsViewModel by viewModels { viewModelFactory }
    internal val telleTixViewModel: TelleTixViewModel by viewModels { viewModelFactory }
    /**
     * Graph-scoped instances live as long as the searchResultPageFragment graph stays on the back
     * stack, so the filter screens and this fragment see the same objects.
     */
    internal val filtersViewModel: FiltersOverviewViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterSelectViewModel: FilterSelectViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterRangeViewModel: FilterRangeViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterMapViewModel: FilterMapViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    internal val sortingViewModel: SortingViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    internal val srpMapViewModel: SearchResultMapSharedViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }

    /**
     * Created once in onCreate, not per view, so it outlives view recreation and is attached again
     * to each new RecyclerView in onViewCreated.
     */
    internal var adapter: SrpAdapter? = null
    internal var suggestionsAdapter: SearchSuggestionsAdapter? = null
    internal var searchView: SearchView? = null
    internal var searchMenuItem: MenuItem? = null
    /**
     * Holds the pending delayed hide of the suggestion overlay; it is cancelled by a show event
     * and replaced by a new hide event, so at most one hide waits at a time.
     */
    private var hideOverlayJob: Job? = null
    /**
     * Bound to the current view, so it may only be read between onViewCreated and the view's
     * destruction.
     */
    internal val binding by viewBinding(FragmentSearchResultPageBinding::bind)
    override fun getBackPriority(): Int {
        return 0
    }
    /**
     * Returns null while the fragment is not attached to an activity.
     */
    override fun activityContext(): Activity? = activity
    /**
     * Returning true consumes the back press after leaving search mode and hiding the overlay;
     * false lets the next back handler or the default navigation take it.
     */
    override fun onBackPressed(): Boolean {
        return if (suggestionsViewModel.isActivated) {
            suggestionsViewModel.onLeaveSearchMode()
            suggestionsViewModel.hideOverLay()

            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields, including
        // viewModelFactory, are set before any restored state can reach the view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and searchView and searchMenuItem stay
        // null.
        setHasOptionsMenu(true)
        // The adapter receives the view model through a WeakReference, so it holds no strong
        // reference to it.
        adapter =
            SrpAdapter(
                WeakReference(viewModel),
                advertisingManager,
                ListingClickHandler(this),
                SearchUrlHandler(this),
                DbaShoppingClickHandler(this),
                InterscrollHandler(this),
                ExternalBrowserOpener(this),
            )
        // Advertising is initialised only when an activity is attached at this point.
        activity?.let { advertisingManager.init(it) }
        val key = "searchUrl"
        // The "searchUrl" argument wins over the navigation deep link URL; the deep link is read
        // only when that argument is missing.
        val url = arguments?.getString(key) ?: arguments?.getNavDeepLinkUrl()?.toString()
        val query = arguments?.getString("searchQuery")
        // A URL takes precedence over a query: with both "searchUrl" and "searchQuery" present,
        // only updateSearchUrl runs, and with neither, no search is started here.
        when {
            url != null -> viewModel.updateSearchUrl(url)
            query != null -> viewModel.updateSearchQuery(query)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_result_page_actions, menu)
        // If the menu has no such item, or the item has no action view, the nullable cast leaves
        // searchView null and the setup call below is skipped.
        searchMenuItem = menu.findItem(R.id.menu_item_search)
        searchView = searchMenuItem?.actionView as SearchView?

        searchView?.setupWithSuggestionViewModel(
            viewModel.srpTracker.category,
            suggestionsViewModel,
        )
    }

    override fun onDestroy() {
        Log.debug("onDestroy")
        advertisingManager.destroy()
        // Passes null to the fragment-scoped suggestions view model, which outlives the view,
        // before the fragment itself is destroyed.
        suggestionsViewModel.setHintGenerator(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        advertisingManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the consent manager is asked again every time the page
        // returns to the foreground.
        if (activity is AppCompatActivity) {
            Log.info("Calling presentConsentDialog from SRP")
            consentManager.presentConsentDialog()
        }
        advertisingManager.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar starts with an empty title, and the setTitle observer below fills it in
        // later.
        activity?.setupToolbarOnActivity("")

        // Unlike the result adapter, this adapter is rebuilt with each new view.
        suggestionsAdapter =
            SearchSuggestionsAdapter(
                SearchResultRecentSearchHandler(this),
                SearchResultPredictiveSelectHandler(this),
                SuggestionSelectedLambda(this),
                SearchAllSuggestionLambda(this),
            )

        binding.apply {
            searchSuggestionOverlay.searchSuggestionList.layoutManager =
                LinearLayoutManager(activity)
            searchSuggestionOverlay.searchSuggestionList.adapter = suggestionsAdapter
            // The retry acts on the paging adapter; nothing happens while adapter is null.
            retryButton.setOnClickListener { adapter?.retry() }
            searchResultTileviewButton.setOnClickListener { viewModel.viewMode = SearchResultPageViewModel.ViewMode.TILE }
            searchResultListviewButton.setOnClickListener { viewModel.viewMode = SearchResultPageViewModel.ViewMode.LIST }
            searchResultMapviewButton.setOnClickListener { viewModel.clickShowMap() }
            btnSaveSearch.setOnClickListener { viewModel.clickSaveSearchAgent() }
        }

        telleTixViewModel.apply {
            // A new search agent opens the dialog in create mode, an existing one in edit mode.
            createItem.observe(viewLifecycleOwner, EventObserver(SearchAgentDialogLambda(this@SearchResultPageFragment)))
            editItem.observe(
                viewLifecycleOwner,
                EventObserver(SavedSearchAgentDialogLambda(this@SearchResultPageFragment)),
            )
            navigateToLogin.observe(
                viewLifecycleOwner,
                EventObserver(LoginRedirectLambda(this@SearchResultPageFragment)),
            )
            errorMessage.observe(
                viewLifecycleOwner,
                EventObserver(ErrorDialogCallback(this@SearchResultPageFragment)),
            )
            showProgress.observe(viewLifecycleOwner,
                                 EventObserver(ProgressDialogCallback(this@SearchResultPageFragment)))
            requestNotificationPermission.observe(
                viewLifecycleOwner,
                EventObserver(PostNotificationPermissionLambda(this@SearchResultPageFragment)),
            )
        }

        suggestionsViewModel.apply {
            executeSearchByUrl.observe(
                viewLifecycleOwner,
                EventObserver(SearchUrlCallback(this@SearchResultPageFragment)),
            )
            executeSearchByQuery.observe(
                viewLifecycleOwner,
                EventObserver(SearchQueryChangedLambda(this@SearchResultPageFragment)),
            )
            leaveSearchMode.observe(
                viewLifecycleOwner,
                EventObserver(CollapseSearchLambda(this@SearchResultPageFragment)),
            )
            showSearchOverlay.observe(
                viewLifecycleOwner,
                EventObserver { isVisible ->
                    if (isVisible) {
                        // Cancelling here keeps a hide that is already pending from undoing this
                        // show.
                        hideOverlayJob?.cancel()
                        binding.searchSuggestionOverlay.searchSuggestionOverlay.isVisible = true
                    } else {
                        // Hides the overlay after a short delay.
                        hideOverlayJob?.cancel()
                        // Launching in the view lifecycle scope cancels the delayed hide when the
                        // view is destroyed, so binding is never read after that.
                        hideOverlayJob = viewLifecycleOwner.lifecycleScope.launch {
                            // The overlay is hidden 500 ms after the hide event rather than at
                            // once. A show event in between sets it visible and cancels this
                            // pending hide.
                            delay(500)
                            binding.searchSuggestionOverlay.searchSuggestionOverlay.isGone = true
                        }
                    }
                },
            )
            setSearchHint.observe(
                viewLifecycleOwner,
                EventObserver {
                    // searchView is null until onCreateOptionsMenu runs, and the safe call skips
                    // the update in that case.
                    searchView?.queryHint = it
                },
            )
            setSearchQuery.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Passing false fills in the text without submitting it as a new search.
                    searchView?.setQuery(it, false)
                },
            )
            setSearchTitle.observe(
                viewLifecycleOwner,
                EventObserver(SuggestionHeaderSetter(this@SearchResultPageFragment)),
            )
            showSearchProgress.observe(
                viewLifecycleOwner,
                EventObserver(SearchProgressVisibilityHandler(this@SearchResultPageFragment)),
            )
            setSuggestions.observe(
                viewLifecycleOwner,
                EventObserver {
                    suggestionsAdapter?.setData(it)
                },
            )
        }

        // The overview screen hands back the changed search parameters, the select, range and map
        // screens the changed filter options; a sorting change searches with the new sorting.
        filtersViewModel.updateSearch.observe(
            viewLifecycleOwner,
            EventObserver(SearchAfterFilterHandler(this)),
        )
        // The select, range and map screens each report changes through the same handler type.
        filterSelectViewModel.updateSearch.observe(viewLifecycleOwner,
                                                   EventObserver(SearchResultFilterUpdate(this)))
        filterRangeViewModel.updateSearch.observe(viewLifecycleOwner,
                                                  EventObserver(SearchResultFilterUpdate(this)))
        filterMapViewModel.updateSearch.observe(viewLifecycleOwner,
                                                EventObserver(SearchResultFilterUpdate(this)))
        sortingViewModel.updateSorting.observe(viewLifecycleOwner,
                                               EventObserver(SearchResultSortingChangeHandler(this)))

        viewModel.apply {
            showError.observe(
                viewLifecycleOwner,
                EventObserver { errorMessage ->
                    binding.progressBar.isVisible = false
                    SearchResultErrorDialogLambda(this@SearchResultPageFragment).invoke(errorMessage)
                },
            )
            showMap.observe(
                viewLifecycleOwner,
                EventObserver(NavigateToMapLambda(this@SearchResultPageFragment, viewModel)),
            )
            navigateToDeepLink.observe(
                viewLifecycleOwner,
                EventObserver(DeepLinkNavigationLambda(this@SearchResultPageFragment)),
            )
            navigateToWebViewDbaShopping.observe(
                viewLifecycleOwner,
                EventObserver(WebViewNavigationLambda(this@SearchResultPageFragment)),
            )
            // Observed directly rather than through EventObserver, so the lambda receives the
            // plain title value.
            setTitle.observe(viewLifecycleOwner) { SrpToolbarTitleCallback(this@SearchResultPageFragment).invoke(it) }
            showListMode.observe(
                viewLifecycleOwner,
                EventObserver { refreshViewModeButtons() },
            )
            showSaveSearchAgent.observe(
                viewLifecycleOwner,
                EventObserver(StartCreateCallback(this@SearchResultPageFragment)),
            )
            configureSearchSuggestions.observe(viewLifecycleOwner) { searchString ->
                SearchSuggestionsCallback(this@SearchResultPageFragment).invoke(searchString)
            }
            resetSrp.observe(
                viewLifecycleOwner,
                EventObserver { resetSrp ->
                    binding.progressBar.isVisible = false
                    if (resetSrp) {
                        binding.recyclerView.scrollToPosition(0)
                        adapter?.refresh()
                    }
                },
            )
            // The lambda's parameter is the first page's response: it sets the save-search button,
            // the filter chips and the sort button.
            updateSrpView.observe(viewLifecycleOwner) { response ->
                binding.btnSaveSearch.isVisible = response.searchAgent.url.isNotBlank()
                SearchResultToolbarUpdater(this@SearchResultPageFragment).invoke(response)
                // Reapplies the view mode after each first-page response, which also rebinds the
                // visible items.
                refreshViewModeButtons()
            }
            setShowFilters.observe(
                viewLifecycleOwner,
                EventObserver(SearchResultFilterNavigator(this@SearchResultPageFragment)),
            )
            setInterscrollImage.observe(viewLifecycleOwner) { interscrollImage -> SearchResultInterscrollImageHandler(this@SearchResultPageFragment).invoke(interscrollImage) }
            requestNotificationPermission.observe(
                viewLifecycleOwner,
                EventObserver(NotificationPermissionCallback(this@SearchResultPageFragment)),
            )
        }

        // Called once before any response so the buttons and span count match the view mode
        // already held by the view model.
        refreshViewModeButtons()
        // Read once for both the layout manager and the item decoration; refreshViewModeButtons
        // later changes only the layout manager's span count.
        val spanCount = viewModel.spanCount
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        // The lookup gets the fragment so it can decide, item by item, how many of the grid's
        // spans an item takes.
        gridLayoutManager.spanSizeLookup = RecyclerSpanSizeLookup(this)
        binding.recyclerView.configureItemVisibilityTracking(gridLayoutManager, VisibleItemTracker(this))

        binding.recyclerView.initCleanup()
        binding.recyclerView.layoutManager = gridLayoutManager

        // Connect the loading adapters and track the state of the data fetching - to provide better communication to the user.
        val headerAdapter =
            DbaLoadStateAdapter(PagingRetryHandler(this))
        val footerAdapter =
            DbaLoadStateAdapter(SearchResultRetryAction(this))
        // The Paging library wraps the result adapter in a concatenated adapter, with the header
        // showing the load state of prepends and the footer that of appends; if adapter is null,
        // the list gets no adapter.
        binding.recyclerView.adapter = adapter?.withLoadStateHeaderAndFooter(
            header = headerAdapter,
            footer = footerAdapter,
        )
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, 0, arrayListOf(4, 2, 3)))

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next view, feeding the same adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchResultPagingCollector(this@SearchResultPageFragment).invoke(this)
        }

        adapter?.addLoadStateListener(SearchResultLoadStateHandler(this))
    }

    /**
     * ViewMode has exactly TILE and LIST, because this when expression has no else branch, so the
     * map button is never marked selected here.
     */
    internal fun refreshViewModeButtons() {
        val selectedButton = when (viewModel.viewMode) {
            SearchResultPageViewModel.ViewMode.TILE -> binding.searchResultTileviewButton
            SearchResultPageViewModel.ViewMode.LIST -> binding.searchResultListviewButton
        }
        arrayOf(
            binding.searchResultTileviewButton,
            binding.searchResultListviewButton,
            binding.searchResultMapviewButton,
        ).forEach { it?.isSelected = it == selectedButton }
        // The grid's span count follows the current view mode, for example one value for TILE and
        // another for LIST, both taken from viewModel.spanCount.
        binding.recyclerView.isVisible = true
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = viewModel.spanCount
        // Notifying every position makes the existing view holders rebind in the new mode; with a
        // null adapter the range is 0.
        adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
    }

    /**
     * Records the chip click, then loads the graph-shared view model for the option's type before
     * navigating, so the destination screen finds its data already set; types outside these cases
     * do nothing.
     */
    internal fun handleChipFilterClick(searchResponse: SrpSearchResponseDto, filterOption: SrpFilterOptionDto) {
        viewModel.srpTracker.userEvent(DbaTrackCategorySrp.Action.SrpFilterChipClicked, filterOption.title)
        when (filterOption.type) {
            SrpNavigatorType.Boolean,
            SrpNavigatorType.MultiSelection,
            SrpNavigatorType.SingleSelection,
            SrpNavigatorType.Taxonomy,
            SrpNavigatorType.None -> {
                val nestedFilterOptions = filterOption.nestedFilterOptions
                // A null or empty nested list falls back to the option itself, for example a
                // MultiSelection chip with no nested options opens the select screen with a
                // one-item list.
                val filterOptions =
                    if (nestedFilterOptions.isNullOrEmpty()) listOf(filterOption) else nestedFilterOptions
                filterSelectViewModel.setSelectFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Srp,
                    searchResponse,
                    filterOptions,
                    true,
                )
                findNavController().navigateSafe(R.id.action_srpFragment_to_filterSelectFragment)
            }
            SrpNavigatorType.Range -> {
                // Range options go to the range screen as a single option; nested options are not
                // used here.
                filterRangeViewModel.setRangeFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Srp,
                    searchResponse,
                    filterOption,
                    true,
                )
                findNavController().navigateSafe(R.id.action_srpFragment_to_filterRangeFragment)
            }
            SrpNavigatorType.Location -> {
                // Location options go to the map screen with the whole option, including its
                // radius and geo location.
                filterMapViewModel.setMapFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Srp,
                    searchResponse,
                    filterOption,
                    true,
                )
                findNavController().navigateSafe(R.id.action_srpFragment_to_filterMapFragment)
            }
            else -> Unit
        }
    }

    /**
     * Rebuilds every chip for each response: it clears the group, adds the filters chip with a
     * badge of 0, then adds one chip per toolbar filter that has a matching filter option, in
     * toolbar order.
     */
    internal fun updateToolbar(searchResponse: SrpSearchResponseDto) {
        binding.chipGroup.removeAllViews()
        val chipGroup = binding.chipGroup
        val filtersTitle = getString(R.string.filters)
        activity?.createActionChip(filtersTitle, R.drawable.ic_filters, badgeCount = 0, onClick = ShowFiltersLambda(this))
            ?.let { chipGroup.addView(it) }

        for (toolbarFilter in searchResponse.toolbarFilters) {
            val filterOption =
                searchResponse.filterOptions.firstOrNull { it.key == toolbarFilter.key } ?: continue
            val filterChipGroup = binding.chipGroup
            val title = filterOption.title
            // Number of active selections shown on the chip
            val selectedCount = when (filterOption.type) {
                // Counts values that are selected and not the default, for example values
                // [selected, selected and default, unselected] give a badge of 1.
                SrpNavigatorType.Boolean,
                SrpNavigatorType.MultiSelection,
                SrpNavigatorType.SingleSelection,
                SrpNavigatorType.Taxonomy ->
                    filterOption.values.count { it.isSelected && !it.isDefault }
                // Each selected range counts once, and a null list counts as 0.
                SrpNavigatorType.Range -> filterOption.selectedRanges?.size ?: 0
                // A set radius together with a geo location counts as exactly 1; otherwise the
                // selected non-default values of all nested options are counted, or 0 if there are
                // none.
                SrpNavigatorType.Location ->
                    if (filterOption.selectedRadius != null && filterOption.selectedGeoLocation != null) {
                        1
                    } else {
                        filterOption.nestedFilterOptions
                            ?.flatMap { it.values }
                            ?.count { it.isSelected && !it.isDefault }
                            ?: 0
                    }
                // Options of type None have no values of their own in this count, only those of
                // their nested options.
                SrpNavigatorType.None ->
                    filterOption.nestedFilterOptions
                        ?.flatMap { it.values }
                        ?.count { it.isSelected && !it.isDefault }
                        ?: 0
                else -> 0
            }
            // The click lambda captures this response and option, so a later click opens the
            // filter screen with the data that built the chip.
            activity?.createActionChip(title, null, badgeCount = selectedCount) {
                handleChipFilterClick(searchResponse, filterOption)
            }?.let { filterChipGroup.addView(it) }
        }
        // The listener is replaced on every update, so the sort button always works on the latest
        // response.
        binding.btnSort.setOnClickListener(SortChipClickListener(this, searchResponse))
    }

}
