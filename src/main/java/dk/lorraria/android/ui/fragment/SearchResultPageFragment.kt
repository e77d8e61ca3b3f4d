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
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.commercial.ParallaxBannerLoader
import dk.lorraria.android.commercial.ParallaxBannerStateHolder
import dk.lorraria.android.extensions.createActionChip
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showGdprConsentDialogIfAppropriate
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.filters.Filter
import dk.lorraria.android.filters.FilterValue
import dk.lorraria.android.filters.LocationFilter
import dk.lorraria.android.formatters.AddressFormatter
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RtbPreBidService
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp
import dk.lorraria.android.ui.adapter.SearchFilterAdapter
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.customview.SieveScrollView
import dk.lorraria.android.ui.dto.SrpFilterDto
import dk.lorraria.android.ui.map.SearchMapClusterManager
import dk.lorraria.android.ui.map.SearchMapInfoWindowAdapter
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.lorraria.android.ui.util.MapHelper
import dk.lorraria.android.ui.util.SearchFilterViewValueHelper
import dk.lorraria.android.ui.util.showBounds
import dk.lorraria.android.ui.viewmodel.TelleTixViewModel
import dk.lorraria.android.ui.viewmodel.SearchResultPageViewModel
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

class SearchResultPageFragment : DbaListFragment<SrpListItem, SearchResultPageViewModel, SrpAdapter.ViewHolder>() {

	@Inject lateinit var imageLoader: ImageLoaderService

	@Inject
	@field:Named("defaultAddress")
	lateinit var addressFormatter: AddressFormatter

	@Inject
	@field:Named("suggstionHitsFormatter")
	lateinit var hitsFormatter: NumberFormatter

	@Inject lateinit var locationService: LocationService

	@Inject lateinit var preBidService: RtbPreBidService

	@Inject lateinit var advertisingHelper: DbaAdvertisingHelper

	@Inject lateinit var experimentService: IExperimentService

	private var clickCounter = 0

	private lateinit var parallaxState: ParallaxBannerStateHolder
	private lateinit var parallaxLoader: ParallaxBannerLoader
	private val mapClusterManager  = SearchMapClusterManager()
	private var map: GoogleMap? = null
	private var infoWindowAdapter: SearchMapInfoWindowAdapter? = null
	private var filterValueHelper: SearchFilterViewValueHelper? = null
	private var filterAdapter: SearchFilterAdapter? = null
	private var telleTixViewModel: TelleTixViewModel? = null
	private var searchSuggestionsViewModel: SearchSuggestionsViewModel? = null
	private var searchMenuItem: MenuItem? = null
	private var searchView: SearchView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Notify Android that fragment has a menu (toolbar)
		setHasOptionsMenu(true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_search_result_page, container, false)
	}

	/**
	 * parallaxState and parallaxLoader are set before super.onActivityCreated. getAdapter hands
	 * parallaxLoader to SrpAdapter, and the loadParallax observer uses it too, so this lateinit
	 * must already hold a value whenever either of them runs.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		parallaxState = ParallaxBannerStateHolder()

		val parallaxNativeAdView = requireView().findViewById<UnifiedNativeAdView>(R.id.parallax_native_ad_view)
		val parallaxBackgroundView = requireView().findViewById<ImageView>(R.id.parallax_background)
		parallaxLoader = ParallaxBannerLoader(
			advertisingHelper,
			parallaxState,
			parallaxNativeAdView,
			parallaxBackgroundView
		)
		super.onActivityCreated(savedInstanceState)

		setupToolbar("")

		// Create and register TelleTixViewModel
		val agentsViewModel = ViewModelProvider(this, viewModelFactory).get(TelleTixViewModel::class.java)
		applyDefaultObserversToViewModel(agentsViewModel)
		telleTixViewModel = agentsViewModel

		// Create and register SearchSuggestionsVieWModel
		val suggestionsViewModel = ViewModelProvider(this, viewModelFactory).get(SearchSuggestionsViewModel::class.java)
		applyDefaultObserversToViewModel(suggestionsViewModel)
		searchSuggestionsViewModel = suggestionsViewModel

		// Set query for view model
		viewModel.setQuery(arguments)

		// Register filter drawer "close" observer
		// When the filter drawer is closed, a new search needs to be performed
		val drawer = requireView().findViewById<DrawerLayout>(R.id.search_result_drawer)
		// Every way of closing the drawer runs a new search: the search button, the reset footer,
		// back, home and the search menu. So closeDrawer is also the commit step for filter edits.
		drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
			override fun onDrawerClosed(drawerView: View) {
				// Hide keyboard if one is active
				val imm = drawerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				// The drawer's window token is used, so any keyboard opened by a filter input
				// inside the drawer is hidden.
				imm.hideSoftInputFromWindow(drawerView.windowToken, 0)
				// Perform new search
				viewModel.onPerformSearch()
			}
		})

		// Register filter listitem "press" observer
		val filterListView = requireView().findViewById<ListView>(R.id.search_filter_list)
		if (filterListView != null) {
			// Set button for list footer
			if (filterListView.footerViewsCount == 0) {
				val listFooterView = layoutInflater.inflate(R.layout.row_search_filter_clear, filterListView, false)
				val resetButton = listFooterView.findViewById<Button>(R.id.reset_button)
				resetButton?.setOnClickListener { viewModel.onResetFilters(); closeDrawer() }
				filterListView.addFooterView(listFooterView)
			}
			// Set adapter if available
			filterAdapter?.let { filterListView.adapter = it }
			// Item click listener
			filterListView.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
				val filter = parent.getItemAtPosition(position)
				// Only Filter rows open a filter view. Header strings and the reset footer fall
				// through without any action.
				if (filter is Filter) {
					showFilter(filter)
				}
			}
		}

		// Set filter FAB
		val fabFilters = requireView().findViewById<FloatingActionButton>(R.id.fabFilters)
		fabFilters?.setOnClickListener { showAllFilters() }

		// Register filter "search" button listener
		// When the search button is pressed, the filter drawer is closed
		val searchButton = requireView().findViewById<Button>(R.id.search_filter_search_button)
		searchButton?.setOnClickListener { closeDrawer() }

		// Register filter "display all filters" button listener
		// This button makes the drawer show all filters, by hiding the filter value section
		val allFiltersButton = requireView().findViewById<Button>(R.id.search_filter_all_button)
		allFiltersButton?.setOnClickListener { showAllFilters() }

		// Set map as sieving hole in filter value scrollview
		val filterValueView = requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)
		filterValueView?.addHole(requireView().findViewById<FrameLayout>(R.id.search_filter_map_container))

		// Register suggestion listitem "press" observer
		val searchSuggestionView = requireView().findViewById<ListView>(R.id.search_suggestion_list)
		searchSuggestionView?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> searchSuggestionsViewModel?.onSelectSuggestionItem(position) }

		// Set action button for redo search in bounds
		val setRadiusButton = requireView().findViewById<Button>(R.id.search_result_setradius_button)
		setRadiusButton?.setOnClickListener { performNewSearchFromCurrentMapBounds() }

		// Set action button for tile view
		val tileViewButton = requireView().findViewById<ImageButton>(R.id.search_result_tileview_button)
		tileViewButton?.setOnClickListener { viewModel.viewMode = SearchResultPageViewModel.ViewMode.TILE }

		// Set action button for list view
		val listViewButton = requireView().findViewById<ImageButton>(R.id.search_result_listview_button)
		listViewButton?.setOnClickListener { viewModel.viewMode = SearchResultPageViewModel.ViewMode.LIST }

		// Set action button for map view
		val mapViewButton = requireView().findViewById<ImageButton>(R.id.search_result_mapview_button)
		mapViewButton?.setOnClickListener { viewModel.viewMode = SearchResultPageViewModel.ViewMode.MAP }

		// Set action button for creating search agent
		val fabSearchAgent = requireView().findViewById<FloatingActionButton>(R.id.fabSearchAgent)
		fabSearchAgent?.setOnClickListener { viewModel.saveSearchAgent() }

		// If possible disable swiping for the drawer
		val resultDrawer = requireView().findViewById<DrawerLayout>(R.id.search_result_drawer)
		if (resultDrawer != null) {
			// LOCKED_CLOSED stops the user from swiping the drawer open. openDrawer in
			// showFiltersDrawer still opens it from code.
			resultDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, requireView().findViewById(R.id.search_result_action_drawer))
		}

		// Observe agent view model live data
		telleTixViewModel?.apply {
			createItem.observe(viewLifecycleOwner, EventObserver(CreateItemHandler(this@SearchResultPageFragment)))
			editItem.observe(viewLifecycleOwner, EventObserver(EditItemHandler(this@SearchResultPageFragment)))
		}

		// Observe suggestion view model live data
		if (searchSuggestionsViewModel != null) {
			searchSuggestionsViewModel!!.executeSearch.observe(viewLifecycleOwner, EventObserver { query ->
				performNewSearch(query)
			})
			searchSuggestionsViewModel!!.leaveSearchMode.observe(viewLifecycleOwner, EventObserver { _ ->
				// Reset search view
				searchView?.setIconified(true)
				searchMenuItem?.collapseActionView()
			})
			searchSuggestionsViewModel!!.showSearchOverlay.observe(viewLifecycleOwner, EventObserver { visible ->
				val v = requireView().findViewById<LinearLayout>(R.id.srpSearchSuggestionOverlay)
				if (v != null) {
					v.showView(visible)
				}
			})
			searchSuggestionsViewModel!!.setSearchHint.observe(viewLifecycleOwner, EventObserver { searchView?.queryHint = it })
			searchSuggestionsViewModel!!.setSearchQuery.observe(viewLifecycleOwner, EventObserver(SetSearchQueryHandler(this)))
			searchSuggestionsViewModel!!.setSearchTitle.observe(viewLifecycleOwner, EventObserver { requireView().findViewById<TextView>(R.id.search_suggestion_header_text)?.text = it })
			searchSuggestionsViewModel!!.showSearchProgress.observe(viewLifecycleOwner, EventObserver { visible ->
				val v = requireView().findViewById<ProgressBar>(R.id.search_progress)
				if (v != null) {
					v.showView(visible)
				}
			})
			searchSuggestionsViewModel!!.setSuggestions.observe(viewLifecycleOwner, EventObserver { suggestions ->
				context?.let { ctx ->
					val adapter = SearchSuggestionsAdapter(ctx, hitsFormatter, suggestions)
					requireView().findViewById<ListView>(R.id.search_suggestion_list)?.let { view ->
						view.adapter = adapter
					}
				}
			})
		}

		// Create map info window adapter and filter value helper
		activity?.let { activity ->
			infoWindowAdapter = SearchMapInfoWindowAdapter(WeakReference(activity), imageLoader, mapClusterManager, addressFormatter)
			// The helpers hold the activity and child fragment manager only through weak
			// references, so they do not keep them alive.
			filterValueHelper = SearchFilterViewValueHelper(WeakReference(activity), WeakReference(childFragmentManager), hitsFormatter, locationService)
		}

		// Set up map
		try {
			// Each MapView lifecycle call is forwarded separately, and its exceptions are logged
			// rather than rethrown. A map failure then does not stop the rest of the screen from
			// setting up.
			requireView().findViewById<MapView>(R.id.mapView)?.onCreate(savedInstanceState)
		} catch (ex: Exception) {
			Log.error("Error in MapView.onCreate()", ex)
		}
		// Until this callback fires, map stays null. Every map observer below is guarded by
		// map?.let, so resetMap, marker, camera and bounds events that arrive earlier do not reach
		// the map. The view model gets the map only through resume here.
		requireView().findViewById<MapView>(R.id.mapView).getMapAsync(object : OnMapReadyCallback {

			override fun onMapReady(googleMap: GoogleMap) {
				map = googleMap
				googleMap.setInfoWindowAdapter(infoWindowAdapter)
				googleMap.uiSettings.isZoomControlsEnabled = true
				googleMap.setOnCameraIdleListener(mapClusterManager)
				googleMap.setOnMarkerClickListener(mapClusterManager)
				googleMap.setOnInfoWindowClickListener(mapClusterManager)
				googleMap.uiSettings.isMapToolbarEnabled = false
				// Top padding equal to the result toolbar height keeps map controls and shown
				// bounds from sitting under the toolbar.
				googleMap.setPadding(0, requireContext().resources.getDimensionPixelSize(R.dimen.toolbar_height_result), 0, 0)

				viewModel.resume(googleMap)
			}
		})

		// Set selected view mode button
		selectViewModeButton(getButtonForCurrentViewMode())

		viewModel.onLoad(parallaxState)

		// Setup observers on live datas
		with(viewModel) {
			setTitle.observe(viewLifecycleOwner, Observer { t -> setToolbarTitle(t) })
			lastResponseInfo.observe(viewLifecycleOwner, EventObserver { responseInfo -> telleTixViewModel?.setLastResponseInfo(responseInfo) })
			showListMode.observe(viewLifecycleOwner, EventObserver { viewMode -> this@SearchResultPageFragment.setViewMode(viewMode) })
			showSaveSearchAgent.observe(viewLifecycleOwner, EventObserver { _ -> telleTixViewModel?.onClickStartCreate() })

			// Show error message if offline exception.
			errorNetwork.observe(viewLifecycleOwner, Observer {
				it?.let {
					activity?.let { activity ->
						activity.showErrorDialog(it)
					}
				}
			})

			reloadParallax.observe(viewLifecycleOwner, EventObserver {
				parallaxLoader.reset()
			})

			loadParallax.observe(viewLifecycleOwner, Observer {
				activity?.let { activity ->
					parallaxLoader.tryLoadParallax(
						activity,
						it.first, // Search Advertising
						listAdapter
					)
				}
			})

			filtersLoaded.observe(viewLifecycleOwner, filtersLoadedObserver(this@SearchResultPageFragment))

			resetMap.observe(viewLifecycleOwner, EventObserver {
				Log.debug("SrpMap - resetMap")
				map?.let { googleMap ->
					googleMap.clear()
					// Both the GoogleMap markers and the cluster manager are cleared, so no stale
					// cluster points stay behind. Bounds are fitted to srpContainer.
					googleMap.showBounds(requireView().findViewById<ConstraintLayout>(R.id.srpContainer), it, false, null)
				}
				mapClusterManager.clear()
			})
			mapLiveData.observe(viewLifecycleOwner, Observer {
				Log.debug("SrpMap - mapLiveData")
				map?.let { googleMap ->

					Log.debug ("Adding ${it.size} items to map")

					// Listings without a dto or without a coordinate from AdHelper get no marker.
					it.forEach {
						// Place to marker on the map
						it.dto?.let { dto ->
							val coordinate = AdHelper.getLocationCoordinate(dto)
							if (coordinate != null) {
								mapClusterManager.addListing(googleMap, dto, coordinate)
							}
						}
					}
				}
			})
			mapMoveCamera.observe(viewLifecycleOwner, EventObserver {
				Log.debug("SrpMap - mapMoveCamera")
				map?.let { googleMap ->
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it.first, it.second))
				}
			})
			mapShowBounds.observe(viewLifecycleOwner, EventObserver {
				Log.debug("SrpMap - mapShowBounds")
				map?.let { googleMap ->
					googleMap.showBounds(requireView().findViewById<ConstraintLayout>(R.id.srpContainer), it, false, null)
				}
			})
			performSearch.observe(viewLifecycleOwner, EventObserver {
				// This goes through performNewSearch, so a view-model-triggered search also resets
				// click tracking and syncs the suggestions and agents.
				performNewSearch(viewModel.query)
			})
			updateFilters.observe(viewLifecycleOwner, Observer { filterDto -> this@SearchResultPageFragment.updateFilters(filterDto) })
			updateSorting.observe(viewLifecycleOwner, updateSortingObserver)
		}

		activity?.let { activity ->
			activity.showGdprConsentDialogIfAppropriate(gdprHandler)
		}
	}

	override fun onStart() {
		super.onStart()
		try {
			requireView().findViewById<MapView>(R.id.mapView)?.onStart()
		} catch (ex: Exception) {
			Log.error("Error in MapView.onStart()", ex)
	   }
   }

	override fun onResume() {
		super.onResume()
		try {
			requireView().findViewById<MapView>(R.id.mapView)?.onResume()
		} catch (ex: Exception) {
		    Log.error("Error in MapView.onResume()", ex)
		}
	}

	/**
	 * The camera is saved before MapView.onPause and super.onPause, while the map still reports a
	 * live position. MAP mode later restores it through moveToLastSavedLocation.
	 */
	override fun onPause() {
		map?.let {
			viewModel.saveMapLocation(it.cameraPosition.target, it.cameraPosition.zoom)
		}

		try {
			requireView().findViewById<MapView>(R.id.mapView)?.onPause()
		} catch (ex: Exception) {
			Log.error("Error in MapView.onPause()", ex)
		}

		super.onPause()
	}

	override fun onStop() {
		super.onStop()
		try {
			requireView().findViewById<MapView>(R.id.mapView)?.onStop()
		} catch (ex: Exception) {
			Log.error("Error in MapView.onStop()", ex)
		}
	}

	override fun onDestroyView() {
		try {
			view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
		} catch (ex: Exception) {
			Log.error("Error in MapView.onDestroy()", ex)
		}
		super.onDestroyView()
	}

	/**
	 * A fragment's view is destroyed before onDestroy, so view is usually null here. In that case
	 * MapView.onDestroy has already been forwarded from onDestroyView, and cleanupMap still
	 * receives the last GoogleMap or null.
	 */
	override fun onDestroy() {
		imageLoader.clearMemoryCache()

		// Clear the hint generator of the suggestion view model
		searchSuggestionsViewModel?.setHintGenerator(null)

		// Cleanup map view
		viewModel.cleanupMap(map)
		view?.findViewById<MapView>(R.id.mapView)?.onDestroy()

		// Destroy the list adapter
		val adapter = listAdapter
		// Only an SrpAdapter is destroyed here, and any other adapter type is left alone.
		if (adapter is SrpAdapter) {
			adapter?.destroy()
		}

		super.onDestroy()
	}

	override fun onLowMemory() {
		super.onLowMemory()
		view?.findViewById<MapView>(R.id.mapView)?.onLowMemory()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		view?.findViewById<MapView>(R.id.mapView)?.onSaveInstanceState(outState)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.search_result_page_actions, menu)

		// Setup suggestion viewmodel with search view
		searchMenuItem = menu.findItem(R.id.menu_item_search)
		// The nullable cast yields null when the item has no action view, and the setup below is
		// then skipped.
		searchView = searchMenuItem?.actionView as SearchView?
		if (searchSuggestionsViewModel != null && searchView != null) {
			val srpTracker = viewModel.srpTracker
			// When there is no tracker, "ResultsSearch" is used as the tracking category for the
			// search view.
			val category = srpTracker?.category ?: "ResultsSearch"
			searchView!!.setupWithSuggestionViewModel(category, searchSuggestionsViewModel!!)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// Treat "back arrow" press like a back navigate event
			android.R.id.home -> {
				if (isDrawerOpen()) {
					closeDrawer()
					return true
				}
				if (viewModel.handleBackPressed()) {
					return true
				}
				// Else: fall through to base implementation and use it
			}
			// Treat "search press" by closing drawers that might be open
			R.id.menu_item_search -> {
				if (isDrawerOpen()) {
					closeDrawer()
				}
			}
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * The order matters. First an open drawer is closed, then an active suggestion overlay is
	 * left, then the view model may consume back. Only then does the base class handle it.
	 * Returning true stops any later step.
	 */
	override fun onBackPressed(): Boolean {
		// Handle back press for drawers primarily
		if (isDrawerOpen()) {
			closeDrawer()
			return true
		}
		// Then handle back press for suggestions overlay
		if (searchSuggestionsViewModel != null && searchSuggestionsViewModel!!.isActivated) {
			searchSuggestionsViewModel?.onLeaveSearchMode()
			searchSuggestionsViewModel?.hideOverLay()
			return true
		}

		if (viewModel.handleBackPressed()) {
			return true
		}
		return super.onBackPressed()
	}

	override fun createViewModel(): SearchResultPageViewModel {

		return ViewModelProvider(this, viewModelFactory).get(SearchResultPageViewModel::class.java).also {
			applyDefaultObserversToViewModel(it)
		}
	}

	/**
	 * The cast requires recyclerView to already carry a GridLayoutManager, so getLayoutManager has
	 * to have run before this. A null or different manager throws here. The personalized-ads flag
	 * is read once, when the adapter is created.
	 */
	override fun getAdapter(): EcgdkPagedListAdapter<SrpListItem, SrpAdapter.ViewHolder> =
		SrpAdapter(
			WeakReference(requireActivity()),
			WeakReference(requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager as GridLayoutManager),
			WeakReference(viewModel),
			imageLoader,
			locationService,
			advertisingHelper,
			preBidService,
			gdprHandler.allowGooglePersonalizedAds(),
			parallaxLoader,
			experimentService
		)

	override fun getLayoutManager(): RecyclerView.LayoutManager {
		val spanCount = viewModel.spanCount

		// Add item decoration
		requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridSpacingItemDecoration(spanCount, 0, arrayListOf(2, 3, 4, 5, 1)))

		val gm = GridLayoutManager(activity, spanCount)
		gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				return listAdapter?.getItemViewColSpan(position) ?: -1
			}
		}
		return gm
	}

	override fun onItemNormalClick(view: View, item: SrpListItem?, position: Int) {
		item?.dto?.let { item ->
			viewModel.onShowItem(item)
			// Pre-increment makes the first click after a search report "1". performNewSearch
			// resets the counter through resetTracking, and the adapter position goes along as the
			// event value.
			viewModel.srpTracker?.userEvent(DbaTrackCategorySrp.Action.ResultsAdClick, (++clickCounter).toString(), mapOf("ecg_event_value" to position))
		}
	}

	override fun onItemLongClick(view: View, item: SrpListItem?, position: Int) {
		// Long clicks are not handled
	}

	private fun resetTracking() {
		clickCounter = 0
    }

	/**
	 * Set view mode - either tile, list or map
	 */
	internal fun setViewMode(viewMode: SearchResultPageViewModel.ViewMode) {
		// Set selected button
		selectViewModeButton(getButtonForCurrentViewMode())

		// Set selected view mode
		when (viewMode) {
			SearchResultPageViewModel.ViewMode.TILE -> {
				requireView().findViewById<RelativeLayout>(R.id.listContainer)?.visibility = View.VISIBLE
				requireView().findViewById<FrameLayout>(R.id.mapContainer)?.visibility = View.GONE
				requireView().findViewById<Button>(R.id.search_result_setradius_button)?.visibility = View.GONE

				val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? GridLayoutManager
				layoutManager?.spanCount = viewModel.spanCount

				removeDividers()

				// Every item is rebound, so the views pick up the span count that was just set for
				// this mode.
				listAdapter?.notifyItemRangeChanged(0, listAdapter?.itemCount ?: 0)
			}
			SearchResultPageViewModel.ViewMode.LIST -> {
				requireView().findViewById<RelativeLayout>(R.id.listContainer)?.visibility = View.VISIBLE
				requireView().findViewById<FrameLayout>(R.id.mapContainer)?.visibility = View.GONE
				requireView().findViewById<Button>(R.id.search_result_setradius_button)?.visibility = View.GONE

				val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? GridLayoutManager
				layoutManager?.spanCount = viewModel.spanCount

				showDividers()

				listAdapter?.notifyItemRangeChanged(0, listAdapter?.itemCount ?: 0)
			}
			SearchResultPageViewModel.ViewMode.MAP -> {
				requireView().findViewById<RelativeLayout>(R.id.listContainer)?.visibility = View.GONE
				requireView().findViewById<FrameLayout>(R.id.mapContainer)?.visibility = View.VISIBLE
				requireView().findViewById<Button>(R.id.search_result_setradius_button)?.visibility = View.VISIBLE
				// Switching to the map moves the camera back to the position last saved in onPause
				// or from the map bounds.
				viewModel.moveToLastSavedLocation()
			}
		}
	}

	/**
	 * Select view mode button
	 */
	private fun selectViewModeButton(selectedBtn: View?) {
		val buttons = arrayOf(
			requireView().findViewById<ImageButton>(R.id.search_result_tileview_button),
			requireView().findViewById<ImageButton>(R.id.search_result_listview_button),
			requireView().findViewById<ImageButton>(R.id.search_result_mapview_button)
		)
		// Buttons are compared by identity. A null selectedBtn deselects all three, and missing
		// buttons are skipped.
		for(i in 0 until buttons.size) {
			val button = buttons[i]
			if (button != null) {
				button.isSelected = (button === selectedBtn)
			}
		}
	}

	/**
	 * Perform new search using the specified query
	 */
	private fun performNewSearch(query: SearchQuery) {
		// Reset click tracking
		resetTracking()

		// Scroll top of list
		val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
		recyclerView?.scrollToPosition(0)

		// Perform a new search
		viewModel.onPerformSearch(query, false)

		// Update search suggenstions viewmodel
		searchSuggestionsViewModel?.setLocation(query.location)
		searchSuggestionsViewModel?.setSearchText(query.searchText)

		// Close search menu
		searchMenuItem?.collapseActionView()

		// Update save search agent viewmodel to allow a new agent to be created
		// with the latest search query
		telleTixViewModel?.setQuery(query)
	}

	/**
	 * Verify filter side view map position center point and radius and update the
	 * location filter. The perform a new search based on the new location filter
	 * setttings.
	 */
	private fun performNewSearchFromCurrentMapBounds() {
		// When the map is not ready yet, the location filter stays unchanged and the current query
		// is searched as it is.
		map?.let {
			viewModel.run {
				// Save map location first
				saveMapLocation(it.cameraPosition.target, it.cameraPosition.zoom)

				// Then verify center and radius and set in filters
				updateLocationFilterWithCurrentCenterAndRadius(MapHelper.getCenterAndRadiusFromMap(it))
			}
		}
		performNewSearch(viewModel.query)
	}

	/**
	 * Chips with addToStart go in at index 0, so a chip added later sits before chips added
	 * earlier. For example, matrix chip A is appended, then location chip L is put at the front,
	 * giving [L, A]. The sorting chip S is added last at the front, giving [S, L, A].
	 */
	private fun updateFilters(filterDto: SrpFilterDto) {
		// Clear filter container from all buttons
		requireView().findViewById<ChipGroup>(R.id.search_result_filter_container)?.removeAllViews()

		// Update button filter container with button for filter values
		val filterSet = filterDto.filterSet

		// Add button for filters that are shown in the top
		val specificFilters = filterSet.findMatrixFilters()
		addFilterButtons(specificFilters)

		// Add button for top filters
		val topFilters = filterSet.findGlobalFilters()
		addFilterButtons(topFilters)

		// Add button for sorting filter
		val sorting = filterSet.sortingFilter?.findFirstSelectedValue()
		sorting?.let {
			requireView().findViewById<ChipGroup>(R.id.search_result_filter_container).createFilterChip(
				filterSet.sortingFilter as Filter,
				it.getName(context),
				it.getShortName(context),
				R.color.dba_blue,
				showCloseButton = false,
				addToStart = true
			)
		}

		// Create filter adapter
		val filterItems = ArrayList<Any>()

		// Add heading and filters shown in top of view
		if (topFilters.isNotEmpty()) {
			filterItems.add(getString(R.string.search_global_filters_header))
			if (filterSet.sortingFilter != null) {
				filterItems.add(filterSet.sortingFilter)
			}
			filterItems.addAll(topFilters)
		}

		// Add all filters
		if (specificFilters.isNotEmpty()) {
			filterItems.add(filterDto.filterTitle)
			filterItems.addAll(specificFilters)
		}

		filterAdapter = SearchFilterAdapter(requireContext(), filterItems)
		val filterListView = requireView().findViewById<ListView>(R.id.search_filter_list)
		filterListView?.adapter = filterAdapter

		// Reset dirty
		setFiltersDirty(false)
	}

	/**
	 * Make the filter drawer show the list of all filters
	 */
	private fun showAllFilters() {
		val srpTracker = viewModel.srpTracker
		srpTracker?.userEvent(DbaTrackCategorySrp.Action.SrpFilterOpened)
		showFiltersDrawer()
		requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.visibility = View.GONE
		requireView().findViewById<Button>(R.id.search_filter_all_button)?.isEnabled = false
		filterAdapter?.notifyDataSetChanged()
	}

	/**
	 * Make the filter drawer show the specified filter by showing the
	 * filter value section containing the filter value elements
	 */
	private fun showFilter(filter: Filter) {
		showFiltersDrawer()
		requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.visibility = View.VISIBLE
		requireView().findViewById<SieveScrollView>(R.id.search_filter_value_section)?.scrollTo(0, 0)
		requireView().findViewById<Button>(R.id.search_filter_all_button)?.isEnabled = true
		filterValueHelper?.updateWithViewsForFilter(filter, requireView().findViewById(R.id.search_filter_value_section), object: SearchFilterViewValueHelper.OnChangeListener {
			override fun onChangeFilterValue(filter: Filter, value: FilterValue) {
				// Any value change marks the filters dirty. The drawer button then reads "search",
				// and the search itself runs when the drawer closes.
				setFiltersDirty(true)
			}
		})
	}

	/**
	 * Add buttons for the specified filters to the "filter container" if
	 * for some reason no filters were modified, no buttons are added.
	 */
	private fun addFilterButtons(filters: List<Filter>) {
		for (filter in filters) {
			// A location filter with no selected values still gets a fixed "all of Denmark" chip
			// at the front. That chip has no close icon, so it cannot be reset.
			if (filter is LocationFilter && (filter.findSelectedValues() == null || filter.findSelectedValues().size == 0)) {
				requireView().findViewById<ChipGroup>(R.id.search_result_filter_container).createFilterChip(
					filter,
					getString(R.string.all_of_denmark),
					getString(R.string.all_of_denmark),
					R.color.light_blue_3,
					showCloseButton = false,
					addToStart = true
				)
			} else if (!filter.isLocked) {
				// Does this filter have defaults, skip if so
				if (filter.hasDefaultValue()) {
					continue
				}

				for (value in filter.findSelectedValues()) {
					// Create a button selector for this filter value
					if (filter is LocationFilter) {
						requireView().findViewById<ChipGroup>(R.id.search_result_filter_container).createFilterChip(
							filter,
							value.getName(context),
							value.getShortName(context),
							R.color.light_blue_3,
							showCloseButton = true,
							addToStart = true
						)
					} else {
						requireView().findViewById<ChipGroup>(R.id.search_result_filter_container).createFilterChip(
							filter,
							value.getName(context),
							value.getShortName(context),
							R.color.light_blue_3,
							showCloseButton = true,
							addToStart = false
						)
					}
				}
			}
		}
	}

	/**
	 * Create a filter button
	 */
	private fun ChipGroup.createFilterChip(filter: Filter, name: String, chipText: String, backgroundColor: Int, showCloseButton: Boolean, addToStart: Boolean) {
		activity?.createActionChip(chipText, backgroundColor, null, R.color.white, showCloseButton, null)?.apply {
			if (showCloseButton) {
				// The close icon resets by display name, so only the first selected value whose
				// localized name equals name is reset.
				setOnCloseIconClickListener { resetFilter(name, filter) }
			}
			setOnClickListener {
				// Track
				viewModel.srpTracker?.userEvent(DbaTrackCategorySrp.Action.SrpFilterChipClicked, name)
				showFilter(filter)
			}
            if (addToStart) {
                addView(this, 0)
            } else {
                addView(this)
            }
		}
	}

	/**
	 * Reset the filter with the specified name to default and remove button for that filter
	 */
	private fun resetFilter(name: String, filter: Filter) {
		// Loop all values in filter and reset when one is found
		val values = filter.findSelectedValues()
		for (value in values) {
			// If no value matches, nothing is reset, but the filters are still marked dirty and a
			// search still runs.
			if (name == value.getName(context)) {
				value.resetToDefault()
				break
			}
		}

		// Mark filters as dirty and perform a search
		viewModel.markFiltersAsDirty(true)
		viewModel.onPerformSearch()
	}

	/**
	 * Chance the text on the search button to indicate a new search should be performed
	 */
	private fun setFiltersDirty(dirty: Boolean) {
		viewModel.markFiltersAsDirty(dirty)
		requireView().findViewById<Button>(R.id.search_filter_search_button)?.setText(if (dirty) R.string.search_search_filters_button else R.string.search_close_filters_button)
	}

	/**
	 * This returns false when the drawer or its action view is missing from the layout.
	 */
	private fun isDrawerOpen(): Boolean {
		val actionDrawer = requireView().findViewById<View>(R.id.search_result_action_drawer)
		if (actionDrawer != null) {
			val resultDrawer = requireView().findViewById<DrawerLayout>(R.id.search_result_drawer)
			if (resultDrawer != null &&
				resultDrawer.isDrawerOpen(requireView().findViewById(R.id.search_result_action_drawer))) {
				return true
			}
		}
		return false
	}

	private fun showFiltersDrawer() {
		if (!isDrawerOpen()) {
			val resultDrawer = requireView().findViewById<DrawerLayout>(R.id.search_result_drawer)
			if (resultDrawer != null) {
				resultDrawer.openDrawer(requireView().findViewById(R.id.search_result_action_drawer))
			}
		}
	}

	private fun closeDrawer() {
		// Close drawer on action menu button
		val resultDrawer = requireView().findViewById<DrawerLayout>(R.id.search_result_drawer)
		if (resultDrawer != null) {
			resultDrawer.closeDrawers()
		}
	}

	/**
	 * This returns null when the matching button is absent, which leaves every button deselected.
	 */
	private fun getButtonForCurrentViewMode(): ImageButton? {
		val viewMode = viewModel.viewMode
		return when (viewMode) {
			SearchResultPageViewModel.ViewMode.TILE -> requireView().findViewById(R.id.search_result_tileview_button)
			SearchResultPageViewModel.ViewMode.LIST -> requireView().findViewById(R.id.search_result_listview_button)
			SearchResultPageViewModel.ViewMode.MAP -> requireView().findViewById(R.id.search_result_mapview_button)
		}
	}
}
