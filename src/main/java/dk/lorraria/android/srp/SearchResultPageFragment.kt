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

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.skoumal.fragmentback.BackFragment

class SearchResultPageFragment : Fragment(R.layout.fragment_search_result_page), BackFragment,
    CanAskForPostNotificationPermission {
    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var advertisingManager: SrpAdvertisingManager

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginRedirector: LoginRedirector

    private val viewModel: SearchResultPageViewModel by viewModels { viewModelFactory }
    private val suggestionsViewModel: SearchSuggestionsViewModel by viewModels { viewModelFactory }
    private val telleTixViewModel: TelleTixViewModel by viewModels { viewModelFactory }
    /**
     * These view models are scoped to the searchResultPageFragment nav graph, not to this
     * fragment. The filter, map and sort screens reached from here get the same instances, and
     * their updateSearch and updateSorting events come back to this screen.
     */
    private val filtersViewModel: FiltersOverviewViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterSelectViewModel: FilterSelectViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterRangeViewModel: FilterRangeViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val filterMapViewModel: FilterMapViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val sortingViewModel: SortingViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }
    private val srpMapViewModel: SearchResultMapSharedViewModel by navGraphViewModels(R.id.searchResultPageFragment) { viewModelFactory }

    private var adapter: SrpAdapter? = null
    private var suggestionsAdapter: SearchSuggestionsAdapter? = null
    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null
    private val binding by viewBinding(FragmentSearchResultPageBinding::bind)
    override fun getBackPriority(): Int {
        return 0
    }
    override fun activityContext(): Activity? = activity
    override fun onBackPressed(): Boolean {
        // Back is consumed only while suggestion search mode is active. Returning false lets other
        // back handlers, or the default back, run.
        return if (suggestionsViewModel.isActivated) {
            suggestionsViewModel.onLeaveSearchMode()
            suggestionsViewModel.hideOverLay()

            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter is built in onCreate and kept across view recreation. It holds the view
        // model only through a WeakReference.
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
        activity?.let { advertisingManager.init(it) }
        val key = "searchUrl"
        // An explicit "searchUrl" argument wins over a deep-link URL, and any URL wins over
        // "searchQuery". If neither is present, no search is started here.
        val url = arguments?.getString(key) ?: arguments?.getNavDeepLinkUrl()?.toString()
        val query = arguments?.getString("searchQuery")
        when {
            url != null -> viewModel.updateSearchUrl(url)
            query != null -> viewModel.updateSearchQuery(query)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_result_page_actions, menu)
        searchMenuItem = menu.findItem(R.id.menu_item_search)
        // A null action view gives a null searchView. Any other non-SearchView type throws here.
        searchView = searchMenuItem?.actionView as SearchView?

        searchView?.setupWithSuggestionViewModel(
            viewModel.srpTracker.category,
            suggestionsViewModel,
        )
    }

    override fun onDestroy() {
        Log.debug("onDestroy")
        advertisingManager.destroy()
        // The hint generator is cleared so the suggestions view model keeps no reference to it
        // after this fragment is gone.
        suggestionsViewModel.setHintGenerator(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        advertisingManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The consent dialog is requested only when hosted by an AppCompatActivity.
        if (activity is AppCompatActivity) {
            Log.info("Calling presentConsentDialog from SRP")
            consentManager.presentConsentDialog()
        }
        advertisingManager.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity("")

        suggestionsAdapter =
            SearchSuggestionsAdapter(
                ::onSuggestedSearchSelected,
                ::onRecentSearchSelected,
                ::onPredictedResultSelected,
                ::onSearchPredictionSelected,
            )

        binding.apply {
            searchSuggestionOverlay.searchSuggestionList.layoutManager =
                LinearLayoutManager(activity)
            searchSuggestionOverlay.searchSuggestionList.adapter = suggestionsAdapter
            retryButton.setOnClickListener { viewModel.onRetryActionPerformed() }
            searchResultTileviewButton.setOnClickListener { viewModel.onTileModeClicked() }
            searchResultListviewButton.setOnClickListener { viewModel.onListModeClicked() }
            searchResultMapviewButton.setOnClickListener { viewModel.onMapModeClicked() }
            btnSaveSearch.setOnClickListener { viewModel.onSaveSearchClicked() }
        }

        telleTixViewModel.apply {
            // Retrying after a search agent is created reloads the results.
            createItem.observe(viewLifecycleOwner, EventObserver { viewModel.onRetryActionPerformed() })
            editItem.observe(
                viewLifecycleOwner,
                EventObserver { viewModel.checkNewUrlAndUpdate() },
            )
            navigateToLogin.observe(
                viewLifecycleOwner,
                EventObserver { activityContext()?.let(loginRedirector::startLoginRedirect) },
            )
            errorMessage.observe(
                viewLifecycleOwner,
                EventObserver { error -> showSavedSearchAgentErrorMessage(error) },
            )
            showProgress.observe(viewLifecycleOwner,
                                 EventObserver { showProgress -> showProgressSpinner(showProgress) })
            // Completing the deferred check lets the pending notification-permission request
            // proceed.
            requestNotificationPermission.observe(
                viewLifecycleOwner,
                EventObserver { deferredNotificationPermissionCheck.complete() },
            )
        }

        suggestionsViewModel.apply {
            executeSearchByUrl.observe(
                viewLifecycleOwner,
                EventObserver {
                    viewModel.updateSearchUrl(it)
                },
            )
            executeSearchByQuery.observe(
                viewLifecycleOwner,
                EventObserver {
                    viewModel.updateSearchQuery(it)
                },
            )
            leaveSearchMode.observe(
                viewLifecycleOwner,
                EventObserver {
                    searchMenuItem?.collapseActionView()
                    // The action view always collapses. A null or blank query leaves the current
                    // search unchanged.
                    if (!it.isNullOrBlank()) viewModel.updateSearchQuery(it)
                },
            )
            showSearchOverlay.observe(
                viewLifecycleOwner,
                EventObserver { isVisible ->
                    if (isVisible) {
                        binding.searchSuggestionOverlay.searchSuggestionOverlay.isVisible = true
                    } else {
                        // Hides the overlay after a short delay.
                        lifecycleScope.launch {
                            // The overlay is hidden 500 ms after the hide event rather than at
                            // once. A show event in between sets it visible, but this pending hide
                            // still runs afterwards.
                            delay(500)
                            binding.searchSuggestionOverlay.searchSuggestionOverlay.isGone = true
                        }
                    }
                },
            )
            setSearchHint.observe(
                viewLifecycleOwner,
                EventObserver {
                    searchView?.queryHint = it
                },
            )
            setSearchQuery.observe(
                viewLifecycleOwner,
                EventObserver {
                    searchView?.setQuery(it, false)
                },
            )
            setSearchTitle.observe(
                viewLifecycleOwner,
                EventObserver { titleResId ->
                    binding.searchSuggestionOverlay.searchTypeTitle.text = getString(titleResId)
                },
            )
            showSearchProgress.observe(
                viewLifecycleOwner,
                EventObserver {
                    binding.searchSuggestionOverlay.searchProgressSpinner.isVisible = it
                },
            )
            setSuggestions.observe(
                viewLifecycleOwner,
                EventObserver {
                    suggestionsAdapter?.suggestions = it
                },
            )
        }

        // The overview screen passes no URL. The view model re-checks its own URL instead, while
        // the select, range, map and sort screens hand over the new search URL directly.
        filtersViewModel.updateSearch.observe(
            viewLifecycleOwner,
            EventObserver { viewModel.checkNewUrlAndUpdate() },
        )
        filterSelectViewModel.updateSearch.observe(viewLifecycleOwner,
                                                   EventObserver { srpSearchUrl -> viewModel.updateSearchUrl(srpSearchUrl) })
        filterRangeViewModel.updateSearch.observe(viewLifecycleOwner,
                                                  EventObserver { srpSearchUrl -> viewModel.updateSearchUrl(srpSearchUrl) })
        filterMapViewModel.updateSearch.observe(viewLifecycleOwner,
                                                EventObserver { srpSearchUrl -> viewModel.updateSearchUrl(srpSearchUrl) })
        sortingViewModel.updateSorting.observe(viewLifecycleOwner,
                                               EventObserver { srpSearchUrl -> viewModel.updateSearchUrl(srpSearchUrl) })

        viewModel.apply {
            showError.observe(
                viewLifecycleOwner,
                EventObserver { errorMessage ->
                    binding.progressIndicator.hide()
                    // The progress indicator is hidden before the error dialog opens.
                    srpErrorDialog(errorMessage)
                },
            )
            showMap.observe(
                viewLifecycleOwner,
                EventObserver { zoomIn -> showMap(zoomIn, viewModel) },
            )
            navigateToDeepLink.observe(
                viewLifecycleOwner,
                EventObserver { url -> openDeepLinkUrl(url) },
            )
            navigateToWebViewDbaShopping.observe(
                viewLifecycleOwner,
                EventObserver { url -> navigationUrl(url) },
            )
            // This is not wrapped in EventObserver, so the latest title is delivered again to each
            // new view.
            setTitle.observe(viewLifecycleOwner) { (query, count) -> setSearchTitle(query, count) }
            showListMode.observe(
                viewLifecycleOwner,
                EventObserver { showListMode() },
            )
            showSaveSearchAgent.observe(
                viewLifecycleOwner,
                EventObserver {
                    startCreatingSavedSearchAgent()
                },
            )
            configureSearchSuggestions.observe(viewLifecycleOwner) { searchString ->
                suggestionsViewModel.updateSearchAndHint(
                    searchString,
                    emptySearchText = getString(R.string.search),
                )
            }
            resetSrp.observe(
                viewLifecycleOwner,
                EventObserver { resetSrp ->
                    binding.progressIndicator.hide()
                    // The progress indicator is hidden for either value. Only true scrolls to the
                    // top and reloads the paged data.
                    if (resetSrp) {
                        binding.recyclerView.scrollToPosition(0)
                        adapter?.refresh()
                    }
                },
            )
            // The lambda's viewModel parameter is the emitted view state. It shadows the
            // fragment's viewModel property inside this block, so the flags below are read from
            // the state.
            updateSrpView.observe(viewLifecycleOwner) { viewModel ->
                binding.run {
                    btnSaveSearch.isVisible = viewModel.savedSearchAgentButtonVisible
                    progressIndicator.isVisible = viewModel.loadingIndicatorVisible
                    // The load icon shows only while no refresh load is running.
                    loadIconProgress.isVisible = !viewModel.isLoadingRefresh
                }
                viewModel.srpScreenTitle?.let(::setSearchTitle)
                refreshViewModeButtons()
            }
            setShowFilters.observe(
                viewLifecycleOwner,
                EventObserver { number ->
                    setSearchResultFiltersNumber(number)
                    // Changing the filter count also returns the list to the top.
                    scrollToTop()
                },
            )
            setInterscrollImage.observe(viewLifecycleOwner) { interscrollImage -> setInterscrollImage(interscrollImage) }
            requestNotificationPermission.observe(
                viewLifecycleOwner,
                EventObserver { checkNotificationPermission() },
            )
        }

        refreshViewModeButtons()
        val spanCount = viewModel.getSpanCount()
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        gridLayoutManager.spanSizeLookup = initRecyclerViewSpanLookup(spanCount)
        binding.recyclerView.configureItemVisibilityTracking(gridLayoutManager) { firstVisiblePosition, lastVisiblePosition ->
            viewModel.onItemsVisibilityChanged(firstVisiblePosition, lastVisiblePosition)
        }

        // Visibility tracking is attached with the grid manager before it becomes the
        // RecyclerView's layout manager.
        binding.recyclerView.initCleanup()
        binding.recyclerView.layoutManager = gridLayoutManager

        // Connect the loading adapters and track the state of the data fetching - to provide better communication to the user.
        val headerAdapter =
            DbaLoadStateAdapter(PagingRetryHandler(this))
        val footerAdapter =
            DbaLoadStateAdapter(SearchResultLoadStateHandler(this))
        // The paging adapter is wrapped with load-state header and footer adapters. The
        // RecyclerView gets the combined adapter, or null if the adapter is unset.
        binding.recyclerView.adapter = adapter?.withLoadStateHeaderAndFooter(
            header = headerAdapter,
            footer = footerAdapter,
        )
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, 0, arrayListOf(4, 2, 3)))

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchResultPagingCollector(this@SearchResultPageFragment).invoke()
        }

        adapter?.addLoadStateListener(SearchResultRecentSearchHandler(this))
    }

    private fun refreshViewModeButtons() {
        // viewMode has only TILE and LIST here, so the map button is never marked selected by this
        // method.
        val selectedButton = when (viewModel.viewMode) {
            SearchResultPageViewModel.ViewMode.TILE -> binding.searchResultTileviewButton
            SearchResultPageViewModel.ViewMode.LIST -> binding.searchResultListviewButton
        }
        arrayOf(
            binding.searchResultTileviewButton,
            binding.searchResultListviewButton,
            binding.searchResultMapviewButton,
        ).forEach { it?.isSelected = it == selectedButton }
        binding.recyclerView.isVisible = true
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = viewModel.getSpanCount()
        // Every item is rebound so rows pick up the new span count. With no adapter the range is
        // empty.
        adapter?.notifyItemRangeChanged(0, adapter?.itemCount ?: 0)
    }

    private fun handleChipFilterClick(searchResponse: SrpSearchResponseDto, filterOption: SrpFilterOptionDto) {
        viewModel.srpTracker.userEvent(DbaTrackCategorySrp.Action.SrpFilterChipClicked, filterOption.title)
        // Any type not listed in the branches below does nothing when tapped.
        when (filterOption.type) {
            SrpNavigatorType.Boolean,
            SrpNavigatorType.MultiSelection,
            SrpNavigatorType.SingleSelection,
            SrpNavigatorType.Taxonomy,
            SrpNavigatorType.None -> {
                val nestedFilterOptions = filterOption.nestedFilterOptions
                // Nested options, when present and non-empty, are shown instead of the tapped
                // option. Otherwise the option is wrapped in a one-item list.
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
                filterRangeViewModel.setRangeFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Srp,
                    searchResponse,
                    filterOption,
                    true,
                )
                findNavController().navigateSafe(R.id.action_srpFragment_to_filterRangeFragment)
            }
            SrpNavigatorType.Location -> {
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

    private fun updateToolbar(searchResponse: SrpSearchResponseDto) {
        // Chips are cleared first so repeated calls do not duplicate them. The filters chip is
        // always added first, with a count of 0.
        binding.chipGroup.removeAllViews()
        val chipGroup = binding.chipGroup
        val filtersTitle = getString(R.string.filters)
        activity?.createActionChip(filtersTitle, R.drawable.ic_filters, count = 0, onClick = ShowFiltersLambda(this))
            ?.let { chipGroup.addView(it) }

        for (toolbarFilter in searchResponse.toolbarFilters) {
            val filterOption =
                searchResponse.filterOptions.firstOrNull { it.key == toolbarFilter.key } ?: continue
            val filterChipGroup = binding.chipGroup
            val title = filterOption.title
            // Number of active selections shown on the chip
            val selectedCount = when (filterOption.type) {
                SrpNavigatorType.Boolean,
                SrpNavigatorType.MultiSelection,
                SrpNavigatorType.SingleSelection,
                SrpNavigatorType.Taxonomy ->
                    filterOption.values.count { it.isSelected && !it.isDefault }
                // A range chip counts the selected ranges, or 0 when there are none.
                SrpNavigatorType.Range -> filterOption.selectedRanges?.size ?: 0
                SrpNavigatorType.Location ->
                    if (filterOption.selectedRadius != null && filterOption.selectedGeoLocation != null) {
                        1
                    } else {
                        filterOption.nestedFilterOptions
                            ?.flatMap { it.values }
                            ?.count { it.isSelected && !it.isDefault }
                            ?: 0
                    }
                SrpNavigatorType.None ->
                    filterOption.nestedFilterOptions
                        ?.flatMap { it.values }
                        ?.count { it.isSelected && !it.isDefault }
                        ?: 0
                else -> 0
            }
            activity?.createActionChip(title, null, count = selectedCount) {
                handleChipFilterClick(searchResponse, filterOption)
            }?.let { filterChipGroup.addView(it) }
        }
        // The sort listener is replaced on every call, so it always holds the latest response.
        binding.btnSort.setOnClickListener(SortChipClickListener(this, searchResponse))
    }

}
