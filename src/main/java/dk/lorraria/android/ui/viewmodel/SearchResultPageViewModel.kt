/*
 * Drives the search result page. It builds a SearchQuery from navigation arguments, hands it to a
 * paging DataSourceFactory, and turns IntermingledSearchResponse objects into flat lists of
 * SrpListItem rows for the list, tile and map views. setQuery must run before onLoad, and onLoad
 * must run before refresh or any search, because each relies on lateinit fields set by the one
 * before. parseSearchResponse replaces the query's filters on a first page, records recent
 * searches, and publishes filter, title and tracking updates through the LiveData fields. The map
 * view fetches its own batches of up to 100 listings, and a stack of earlier queries lets back
 * navigation undo category suggestion clicks.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.lorraria.android.R
import dk.lorraria.android.api.model.banner.BannerSettings
import dk.lorraria.android.api.model.intermingledcontent.IntermingledContentAd
import dk.lorraria.android.api.model.intermingledcontent.IntermingledContentAdSenseBanner
import dk.lorraria.android.api.model.intermingledcontent.IntermingledContentDfpPlacement
import dk.lorraria.android.api.model.intermingledcontent.IntermingledSearchResponse
import dk.lorraria.android.api.model.intermingledcontent.SrpTaxonomyCategoryDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.commercial.ParallaxBannerStateHolder
import dk.lorraria.android.experiments.showSrpList
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.filters.FilterManager
import dk.lorraria.android.filters.FilterSet
import dk.lorraria.android.filters.SortingFilter
import dk.lorraria.android.formatters.AddressFormatter
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.AppConfigurationService
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RecentSearchService
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.dto.SrpFilterDto
import dk.lorraria.android.ui.fragment.SrpListItem
import dk.lorraria.android.ui.map.SearchMapItem
import dk.lorraria.android.ui.util.MapHelper
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.gdpr.ui.GdprHandler
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.Ad
import io.swagger.client.model.QueryInformation
import io.swagger.client.model.ResponseInfo
import io.swagger.client.model.SearchAdvertising
import java.util.Stack
import javax.inject.Inject
import javax.inject.Named

/**
 * configService is used only by init to request banner settings, so it is not stored as a field.
 */
class SearchResultPageViewModel @Inject constructor(
    @param:AppContext private val context: Context,
    @param:Named("defaultAddress") private val mAddressFormatter: AddressFormatter,
    private val listingService: ListingService,
    private val recentSearchService: RecentSearchService,
    private val filterManager: FilterManager,
    private val taxonomyService: TaxonomyService,
    private val locationService: LocationService,
    private val gdprHandler: GdprHandler,
    private val resources: Resources,
    private val experimentService: IExperimentService,
    configService: AppConfigurationService
) : DbaListViewModel<SrpListItem>() {

    /**
     * Null until viewMode is first read; the getter then fills it from the showSrpList experiment.
     */
    private var selectedViewMode: ViewMode? = null
    private lateinit var config: PagedList.Config
    private lateinit var query: SearchQuery
    private lateinit var dataSourceFactory: DataSourceFactory
    /**
     * Used both as the page size and as the initial load size hint in onLoad.
     */
    private val pageSize = 20
    /**
     * Last filter set taken from a first-page response; onResetFilters resets this object in
     * place.
     */
    private var filterSet: FilterSet? = null
    /**
     * Holds the queries replaced by category suggestion clicks; handleBackPressed pops them to
     * restore the earlier search.
     */
    private val searchHistoryStack = Stack<SearchQuery>()
    /**
     * Built once in onLoad; refresh invalidates the data source behind its current PagedList.
     */
    private lateinit var myLiveData: LiveData<PagedList<SrpListItem>>
    /**
     * Suggestion positions already inserted since the last refresh. adIndex restarts at zero on
     * every parseSearchResponse call, so this list stops a later page from inserting a suggestion
     * at the same position again.
     */
    private val srpCategorySuggestionIndexAdded = mutableListOf<Int>()

    // Live data
    override val mediatorLiveData: MediatorLiveData<PagedList<SrpListItem>> = MediatorLiveData()
    /**
     * Assigned in onLoad; reading it earlier throws.
     */
    lateinit var errorNetwork: LiveData<Throwable>

    /**
     * Receives the query each time a first page replaces its filters.
     */
    var filtersLoaded = MutableLiveData<SearchQuery>()
    /**
     * Wrapped in Event, so each response info is delivered as a separate event.
     */
    var lastResponseInfo = MutableLiveData<Event<ResponseInfo>>()
    var setTitle = MutableLiveData<String>()

    // For map
    val mapLiveData = MutableLiveData<List<SrpListItem>>()
    /**
     * Saved by saveMapLocation. While it is null, moveToLastSavedLocation falls back to showing
     * bounds.
     */
    private var mapLocation: LatLng? = null
    private var mapZoomLevel = 0f

    // Set when any filter has changed, so a search is performed when necessary
    private var isFiltersDirty = false

    private var bannerSettings: BannerSettings? = null

    private var parallaxState: ParallaxBannerStateHolder? = null

    /**
     * Grid column count: 1 for LIST, the column_count resource for TILE. Switching to MAP leaves
     * the previous value.
     */
    var spanCount = 1

    // Defaults to list or tile mode depending on the experiment
    var viewMode: ViewMode
        get() {
            // The default is resolved lazily on first read and kept afterwards, so a later change
            // in the experiment does not switch the mode.
            if (selectedViewMode == null) {
                selectedViewMode =
                        if (showSrpList(experimentService)) ViewMode.LIST else ViewMode.TILE
            }
            return selectedViewMode!!
        }
        set(value) {
            // Setting the current mode again sends no tracking event and no showListMode event.
            if (selectedViewMode == value) return
            selectedViewMode = value
            // selectedViewMode is already updated, so the tracker is given the label of the new
            // mode.
            srpTracker?.userEvent(DbaTrackCategorySrp.Action.ViewTypeChanged, viewTypeAsString)
            when (viewMode) {
                ViewMode.TILE -> spanCount = resources.getInteger(R.integer.column_count)
                ViewMode.LIST -> spanCount = 1
                // Entering MAP starts loading markers from page 1, which requires query to be set.
                ViewMode.MAP -> addMapMarkersFromListings()
            }
            showListMode.value = Event(viewMode)
        }

    val rootLocation: TaxonomyItem
        get() = taxonomyService.rootItem

    /**
     * Label used for tracking and for the p_vt data layer key; TILE is reported as "GAL".
     */
    private val viewTypeAsString: String
        get() = when (viewMode) {
            ViewMode.MAP -> "MAP"
            ViewMode.LIST -> "LIST"
            ViewMode.TILE -> "GAL"
        }

    /**
     * Parse and add content objects from search response to rawListData.
     *
     * @param isFirstPage          bool flag indicating if these are the first results to be displayed
     * @param morePagesAvailable   bool flag indicating if more pages are available for a search
     * @param response             search response to parse
     * @param updateParallax       bool flag indicating if the parallax should be reloaded
     */
    internal fun parseSearchResponse(
        isFirstPage: Boolean,
        morePagesAvailable: Boolean,
        response: IntermingledSearchResponse,
        updateParallax: Boolean
    ): List<SrpListItem> {
        // Rows are collected in display order; a few are inserted at position 0 afterwards.
        val rawListData = mutableListOf<SrpListItem>()
        val lastSearchUrl = response.searchUrl
        var hasFoundAnyNormalAds = false
        // Falls back to an empty map, so the enrichment steps below always have a map to write
        // into.
        val retrievedGtmDataLayer: MutableMap<String, Any> =
                response.tracking?.gtm?.dataLayer?.getMap() ?: mutableMapOf()
        // A query built from a web URL takes its search text and taxonomy location from the
        // server's parsed query. Clearing the URL afterwards makes later calls skip this step.
        if (query.webUrl != null) {
            mapQueryFromServerSide(query, response.info.query)
            query.clearWebUrl()
        }
        if (isFirstPage) {
            // Set the query filters received from the response
            // This will reset any previously selected filters
            val filters: FilterSet = filterManager.createFilterSet(response.info)
            // Replaces any filters the user chose before, so filter and sorting observers are
            // refreshed from the server's view of the search.
            query.filters = filters
            setFilters(query, response.taxonomyData)

            // Notify observers that the filters are loaded
            filtersLoaded.setValue(query)

            // Add (or update) this search as a recent search (if text search is not empty)
            if (query.getSearchText()?.isNotEmpty() == true) {
                // A missing hit count is stored as 0.
                val recentSearch = RecentSearch.newInstance(query,response.info.hits ?: 0)
                recentSearchService.addSearch(recentSearch)
            }

            // Update parallax through listeners
            if (updateParallax) reloadParallax.execute();
        }

        // Update title with query name and hits
        setTitle.setValue(getTitle(response.info, query))

        // Publish the response info
        lastResponseInfo.setValue(Event(response.info))

        // Enrich GTM data layer map with SRP view type and last search URL
        enrichTrackingWithViewType(retrievedGtmDataLayer)
        lastSearchUrl?.let { enrichTrackingWithSearchUrl(it, retrievedGtmDataLayer) }

        // Submit tracking
        EcgTracker.trackScreenView(query.trackingCategory, retrievedGtmDataLayer)

        // Recomputed from this response's taxonomy data on every call.
        val suggestionIndexes = getSrpCategorySuggestionIndexes(response.taxonomyData)

        // Add category suggestions as first element in array
        if (isFirstPage && suggestionIndexes.contains(0)) {
            // Position 0 is handled only on the first page, before any content. The loop below
            // skips index 0.
            rawListData.add(SrpListItem(8, null, null, null, null, response.taxonomyData))
        }

        // Add all content objects to rawListData array; suggestion positions count normal ads only
        var adIndex = 0
        for (content in response.content) {

            // All three conditions are needed: the position must be requested, must not be 0, and
            // must not already be used since the last refresh.
            if (!srpCategorySuggestionIndexAdded.contains(adIndex) && adIndex != 0 && suggestionIndexes.contains(adIndex)) {
                srpCategorySuggestionIndexAdded.add(adIndex)
                rawListData.add(SrpListItem(8, null, null, null, null, response.taxonomyData))
            }
            // Branches may add rows themselves. A non-null result is appended after those rows.
            val itemInfo = when(content) {
                is IntermingledContentAd -> {
                    adIndex++
                    rawListData.add(
                        SrpListItem(
                            0,
                            content.ad, null, null, null, null
                        )
                    )
                    hasFoundAnyNormalAds = true
                    null
                }

                is IntermingledContentDfpPlacement -> {
                    // Every DFP placement first adds a type 5 row. When dfpPlacement is null,
                    // nothing else is added.
                    rawListData.add(SrpListItem(5, null, null, null, null, null))
                    val dfpPlacement = content.dfpPlacement
                    var itemInfo: SrpListItem? = null
                    if (dfpPlacement != null) {
                        // With no parallaxState the result is null, which takes the else branch
                        // and adds a plain type 4 row.
                        when (parallaxState?.shouldBeTransparent(dfpPlacement)) {
                            true -> itemInfo = parallaxState?.createParallaxWindowListItem(dfpPlacement)
                            else -> itemInfo = SrpListItem(4, null, content.dfpPlacement, null, null, null)
                        }
                    }
                    itemInfo
                }

                is IntermingledContentAdSenseBanner -> {
                    rawListData.add(SrpListItem(5, null, null, null, null, null))
                    // Only the adType "afsh" gives a type 3 row; any other adType, or a null
                    // banner, gives type 2.
                    if (content.adSenseBanner?.adType == "afsh") {
                        rawListData.add(SrpListItem(3, null, null, null, content.adSenseBanner, null))
                    } else {
                        rawListData.add(SrpListItem(2, null, null, null, content.adSenseBanner, null))
                    }
                    null
                }
                else -> {
                    // Other content kinds add no rows.
                    null
                }
            }
            itemInfo?.let { rawListData.add(it) }
        }

        // Add placeholder item at the top if no normal ads were found in the result
        if (!hasFoundAnyNormalAds) {
            // Inserted at index 0, so it comes ahead of a first-page suggestion row.
            rawListData.add(0, SrpListItem(6, null, null, null, null, null))
        }

        // Add spacing as last element in array if no more pages are available
        if (!morePagesAvailable) rawListData.add(SrpListItem(5, null, null, null, null, null))

        return rawListData
    }

    private fun getSrpCategorySuggestionIndexes(taxonomyData: List<SrpTaxonomyCategoryDto>?): List<Int> {
        // Null or empty taxonomy data means no suggestion positions at all.
        if (taxonomyData == null || taxonomyData.isEmpty()) {
            return emptyList()
        }

        val index = mutableListOf<Int>()
        val first = taxonomyData.firstOrNull()
        // Suggestions are offered only when there is more than one category, or when the single
        // category has more than one classification.
        if (taxonomyData.size > 1 || first != null && first.classifications.size > 1) {
            // An unknown or missing variation leaves the list empty.
            when (experimentService.getExperiment("DbaAndroidSrpListCategoryChipsExperiment").activeVariation) {
                "ChipsTopAndFeed" -> { index.add(0); index.add(14) }
                "ChipsTop" -> { index.add(0) }
                "ChipsFeed" -> { index.add(4); index.add(20) }
            }
        }

        return index
    }

    private fun mapQueryFromServerSide(currentQuery: SearchQuery, query: QueryInformation) {
        if (query.searchWord != null) currentQuery.setSearchText(query.searchWord)

        // A missing section, category or classification becomes id 0 in the location id.
        val sectionId = if (query.section != null) query.section.id else 0
        val categoryId = if (query.category != null) query.category.id else 0
        val classificationId = if (query.classification != null) query.classification.id else 0
        val locationId = TaxonomyLocationId(0, sectionId , categoryId, classificationId)

        val location = taxonomyService.getCachedItemForLocation(locationId)
        // A location missing from the taxonomy cache falls back to the root item.
        currentQuery.setLocation(location ?: taxonomyService.rootItem)
    }

    private fun enrichTrackingWithViewType(trackingData: MutableMap<String, Any>) {
        trackingData["p_vt"] = viewTypeAsString
    }

    private fun enrichTrackingWithSearchUrl(
        lastSearchUrl: String,
        trackingData: MutableMap<String, Any>
    ) {
        trackingData["dba_search_result_url"] = lastSearchUrl
    }

    /**
     * The cached item for the location's id is used instead of the passed object. A cache miss
     * falls back to root.
     */
    private fun newQueryFromLocation(location: TaxonomyItem): SearchQuery {
        var item = taxonomyService.getCachedItemForLocation(location.locationId)
        if (item == null) {
            item = taxonomyService.rootItem
            Log.info("Cached TaxonomyItem not available, using root location")
        }
        return SearchQuery(item)
    }

    /**
     * Uses the location name in a formatted header when there is one, otherwise a generic header
     * string.
     */
    private fun getFiltersTitle(query: SearchQuery?) =
        if (query?.location?.name != null) context.getString(
            R.string.search_matrix_filters_header_format,
            query.location!!.name
        ) else context.getString(
            R.string.search_any_filters_header
        )

    private fun setFilters(query: SearchQuery, taxonomyData: List<SrpTaxonomyCategoryDto>?) {
        // Observers are notified only when the query has filters. The dirty flag is cleared in
        // either case.
        filterSet = query.filters
        if (filterSet != null) {
            updateFilters.value = SrpFilterDto(filterSet!!, getFiltersTitle(query), taxonomyData)
            updateSorting.value = filterSet?.sortingFilter
        }
        isFiltersDirty = false
    }

    /**
     * Sources are tried in order: location, then a serialized query, then a deep link URL, then
     * the root location.
     */
    fun setQuery(arguments: Bundle?) {
        // Process arguments to create query
        if (arguments != null) {
            val location = arguments.getSerializable("location") as TaxonomyItem?
            val argumentQuery = arguments.getSerializable("query") as SearchQuery?
            val webUrl = getNavDeepLinkUrl(arguments)

            if (location != null) {
                query = newQueryFromLocation(location)
            } else if (argumentQuery != null) {
                query = argumentQuery
            } else if (webUrl != null) {
                query = SearchQuery(webUrl.toString())
            } else {
                query = SearchQuery(taxonomyService.rootItem)
            }
        } else {
            query = SearchQuery(taxonomyService.rootItem)
        }
        // The tracker is rebuilt for each new query's tracking category.
        srpTracker = Tracker.srp(query.trackingCategory)
    }

    fun setQuery(query: SearchQuery) {
        this@SearchResultPageViewModel.query = query
        // Keeps the tracker in step with the new query's category, as the Bundle overload does.
        srpTracker = Tracker.srp(this.query.trackingCategory)
    }

    fun getQuery(): SearchQuery {
        return query
    }

    /**
     * Runs its setup only once; later calls, and later parallaxState arguments, are ignored.
     */
    fun onLoad(parallaxState: ParallaxBannerStateHolder) {
        if (!initComplete) {
            // Save ref to parallax state holder to share between dataSourceFactory, etc.
            this.parallaxState = parallaxState

            // Create a data source factory
            config = PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false)
                .build()
            dataSourceFactory = DataSourceFactory(this,listingService!!, query)
            // switchMap moves to each new data source the factory publishes, so errors still
            // arrive after refresh replaces the source.
            errorNetwork = Transformations.switchMap(dataSourceFactory.sourceLiveData) { dataSource ->
                dataSource.errorEvent
            }
            myLiveData = LivePagedListBuilder(dataSourceFactory, config)
                .build()
            // Forwards each new PagedList built by the paging library into the list exposed to the
            // base class.
            mediatorLiveData.addSource(myLiveData) { value ->
                mediatorLiveData.setValue(value)
            }
            initComplete = true
        }
    }

    /**
     * With reset false, the current location and filters are kept, and only the search text and
     * wildcard flag are copied from newQuery.
     */
    fun onPerformSearch(newQuery: SearchQuery, reset: Boolean) {
        if (!reset) {
            // This is a text search, set only searchText and isWildcard
            query.setSearchText(newQuery.searchText)
            query.setWildcard(newQuery.isWildcard)
        } else {
            // New query
            query = newQuery
        }
        refresh()
    }

    public override fun refresh() {
        // Cleared first, so suggestion rows can appear again in the reloaded results.
        srpCategorySuggestionIndexAdded.clear()
        dataSourceFactory.setQuery(query)
        // Invalidating the current data source makes the LivePagedList build a new one from the
        // factory, which now holds the updated query.
        myLiveData.value?.dataSource?.invalidate()
        resetMap()
        // The map is re-centred on every refresh, but markers are reloaded only while the map is
        // showing.
        if (viewMode == ViewMode.MAP) {
            addMapMarkersFromListings()
        }
    }

    fun saveSearchAgent() {
        // Starts a tracking stage for saving the search, then asks the UI to show the save dialog.
        srpTracker?.userEventStage(DbaTrackCategorySrp.Action.SaveSearch)?.begin()
        showSaveSearchAgent.setValue(Event(true))
    }

    fun onShowItem(item: Ad) {
        // This event is labelled "LIST" in every view mode.
        srpTracker?.userEvent(DbaTrackCategorySrp.Action.OpenVip, "LIST")
        navigationVipEvents.navigateToVip(item.adExternalId, false, false, null, true)
    }

    /**
     * Filters are reset in place and marked dirty; nothing is reloaded until onPerformSearch() is
     * called.
     */
    fun onResetFilters() {
        filterSet?.resetToDefaults()
        isFiltersDirty = true
    }

    /**
     * Sends performSearch only when filters changed since the last first page or since
     * markFiltersAsDirty(false).
     */
    fun onPerformSearch() {
        // Only refresh if the filters were dirty
        if (isFiltersDirty) performSearch.execute()
    }

    fun initMap(googleMap: GoogleMap) {
        // The my-location layer and its button are turned on only when location permission is
        // granted.
        if (PermissionHelper.hasLocationPermission(context)) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
        }

        // Show compass
        googleMap.uiSettings.isCompassEnabled = true
    }

    /**
     * Both listeners are detached on every call; the my-location layer is turned off and the map
     * cleared only when location permission is granted.
     */
    fun cleanupMap(googleMap: GoogleMap?) {
        if (PermissionHelper.hasLocationPermission(context)) {
            googleMap?.isMyLocationEnabled = false
            googleMap?.clear()
        }
        googleMap?.setOnInfoWindowClickListener(null)
        googleMap?.setInfoWindowAdapter(null)
    }

    /**
     * A marker with several listings opens a list titled with the first listing's address. One
     * listing opens its page directly. An empty marker does nothing.
     */
    fun onShowMapItem(item: SearchMapItem) {
        val selectedListings = item.listings
        if (selectedListings.size > 1) {
            val address = mAddressFormatter.format(selectedListings[0].adAddress)
            navigationSearchEvents.navigateToMapListings.value =
                Event(Pair(address, selectedListings))
        } else if (selectedListings.size == 1) {
            srpTracker?.userEvent(DbaTrackCategorySrp.Action.OpenVip, "SingleLocation")
            navigationVipEvents.navigateToVip(selectedListings[0].adExternalId)
        }
    }

    /**
     * Only writes the center and radius into the query's location filter; a search runs only when
     * something later refreshes.
     */
    fun updateLocationFilterWithCurrentCenterAndRadius(centerAndRadius: Pair<LatLng, Double>) {
        Log.debug("Map update location filter")
        MapHelper.updateLocationFilter(
            query,
            centerAndRadius.first,
            centerAndRadius.second
        )
    }

    /**
     * Both values are used by moveToLastSavedLocation the next time the map is shown.
     */
    fun saveMapLocation(mapLocation: LatLng, mapZoomLevel: Float) {
        Log.debug("Map save location: $mapLocation")
        this.mapLocation = mapLocation
        this.mapZoomLevel = mapZoomLevel
    }

    /**
     * Move to last saved map position, or to the query's location filter if no last position, or to default location
     * @return if map was moved to a saved position, returns true
     */
    fun moveToLastSavedLocation(): Boolean {

        // First try last position
        var returnValue = false
        // A saved position moves the camera with the saved zoom. Otherwise bounds are shown from
        // the location filter, or else from the default region.
        if (mapLocation != null) {
            returnValue = true
            mapMoveCamera.setValue(Event(Pair(mapLocation!!, mapZoomLevel)))
        } else {
            // Then try query filter
            val rangeZone = MapHelper.getBoundsFromLocationFilter(query, locationService)
                ?: // Then get a sensible default
                MapHelper.makeMapBounds(locationService.defaultRegion)
            mapShowBounds.setValue(Event(rangeZone))
        }
        return returnValue
    }

    /**
     * Pairs the advertising data with the current consent for personalized Google ads.
     */
    fun loadParallax(advertising: SearchAdvertising) {
        loadParallax.setValue(
            Pair(
                advertising,
                gdprHandler.allowGooglePersonalizedAds()
            )
        )
    }

    /**
     * Lets callers set or clear the flag that decides whether onPerformSearch() triggers a search.
     */
    fun markFiltersAsDirty(dirty: Boolean) {
        isFiltersDirty = dirty
    }

    fun categorySuggestionClicked(url: String, position: Int) {
        srpTracker?.userEvent(DbaTrackCategorySrp.Action.SrpListCategorySuggestionClicked, "Index$position")
        // The current query is pushed before it is replaced, so handleBackPressed can return to
        // it.
        searchHistoryStack.push(query)
        setQuery(SearchQuery(url))
        refresh()
    }

    /**
     * Returns true when the back press was handled. Leaving MAP always goes to TILE, even if LIST
     * was shown before, and it comes before any history pop.
     */
    fun handleBackPressed(): Boolean {
        if (viewMode == ViewMode.MAP) {
            viewMode = ViewMode.TILE
            return true
        }
        if (!searchHistoryStack.empty()) {
            val query = searchHistoryStack.pop()
            setQuery(query)
            refresh()
            return true
        }
        return false
    }

    private fun resetMap() {
        Log.debug("resetMap()")
        // Bounds come from the query's location filter, falling back to the default region.
        val rangeZone = MapHelper.getBoundsFromLocationFilter(query, locationService)
            ?: // Get a sensible default
            MapHelper.makeMapBounds(locationService.defaultRegion)
        resetMap.setValue(Event(rangeZone))
    }

    /**
     * Loads markers in batches, requesting each next page only from the previous page's success
     * callback.
     */
    private fun addMapMarkersFromListings(page: Int = 1) {
        Log.debug("Map add markers")
        // Changes the page size and page number on the view model's own query object.
        query.setPageSize(100)
        query.setPageNumber(page)
        listingService.getIntermingledSearchResult(query, object :
            TypedCallback<IntermingledSearchResponse>() {
            override fun onSuccess(result: IntermingledSearchResponse?) {
                // A null result shows an error and ends the batch chain.
                if (result == null) {
                    Log.error("Failed to handle search response, it is null")
                    messageEvents.showError(Throwable("SearchResult is null"))
                    return
                }
                try {
                    // A next page is requested only while page is below the reported page count
                    // and at most 4. That makes at most five sequential requests of 100 listings,
                    // e.g. page 5 or the last page stops the chain.
                    val nextPage = if (page < result.info.pages && page <= 4) {
                        page + 1
                    } else {
                        null
                    }
                    // Each batch is parsed as a first page, so it reapplies filters, title,
                    // tracking and recent-search handling, without reloading parallax.
                    val listingsWithoutParallax = parseSearchResponse(true, nextPage != null, result, false)
                    // Each batch replaces the previous value, so observers receive the listings
                    // one batch at a time.
                    mapLiveData.setValue(listingsWithoutParallax)
                    if (nextPage != null) {
                        addMapMarkersFromListings(nextPage)
                    }
                } catch (e: Exception) {
                    Log.error("Failed to handle search response", e)
                    messageEvents.showError(e)
                }
            }

            override fun onError(error: Any?) {
                // An error ends the chain; batches already published stay in mapLiveData.
                messageEvents.showError(error)
            }
        })
    }

    /**
     * Errors are ignored, so bannerSettings stays null when loading fails.
     */
    private fun loadBannerSettings(configService: AppConfigurationService) {
        configService.getBannerSettings(object : TypedCallback<BannerSettings> {
            override fun onSuccess(result: BannerSettings?) {
                bannerSettings = result
            }

            override fun onError(error: Any?) {}
        })
    }

    /**
     * For search text "sofa", location name "Møbler" and 120 hits, the title is "sofa (120) i
     * Møbler". Without search text it is "Møbler (120)".
     */
    private fun getTitle(responseInfo: ResponseInfo, query: SearchQuery): String {
        val text = query.location?.name ?: ""
        val header = if (query.searchText.isNotEmpty()) query.searchText else text
        var title = String.format(
            "%s (%s)", header,
            responseInfo.hits
        )
        if (query.searchText.isNotEmpty() && query.location != null) {
            // A location with a null name leaves only " i " appended.
            title += " i " + if (query.location?.name != null) query.location!!.name else ""
        }
        return title
    }

    enum class ViewMode {
        TILE, LIST, MAP
    }

    /**
     * Runs before the properties declared below it are initialized, because Kotlin initializes
     * them in declaration order.
     */
    init {
        // Only LIST uses one column. TILE, and MAP if it were the default, get the resource column
        // count.
        spanCount = if (viewMode == ViewMode.LIST) 1 else resources.getInteger(R.integer.column_count)
        loadBannerSettings(configService)
    }

    /**
     * Null until setQuery runs, so tracking calls before then do nothing.
     */
    var srpTracker: DbaTrackCategorySrp? = null
    /**
     * Set by onLoad to keep its setup from running twice.
     */
    private var initComplete = false
    val updateFilters = MutableLiveData<SrpFilterDto>()
    val updateSorting = MutableLiveData<SortingFilter>()
    val showListMode = MutableLiveData<Event<ViewMode>>()
    val showSaveSearchAgent = MutableLiveData<Event<Boolean>>()
    val resetMap = MutableLiveData<Event<LatLngBounds>>()
    val mapMoveCamera = MutableLiveData<Event<Pair<LatLng, Float>>>()
    val mapShowBounds = MutableLiveData<Event<LatLngBounds>>()
    val loadParallax = MutableLiveData<Pair<SearchAdvertising, Boolean>>()
    val reloadParallax = MutableLiveData<Event<Boolean>>()
    val performSearch = MutableLiveData<Event<Boolean>>()
}
