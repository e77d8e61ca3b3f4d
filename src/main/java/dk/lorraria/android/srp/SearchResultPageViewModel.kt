/*
 * Runs a search result page: it keeps the current search state (URL, query parameters and the last
 * response) and builds a paging flow whose data source is created from that state. The source
 * reports its first page back through onFirstPageLoaded, which stores the response and posts it to
 * the UI, and it reports page views through onTrackPageView. Search-changing methods update the
 * stored URL or the response's parameters, then call refresh, which replaces pagingDataFlow and
 * posts resetSrp so the UI collects the new flow. Click and visibility handlers send tracking
 * calls and post one-shot navigation or UI events, and the view mode is persisted in settings and
 * sets the grid span count.
 */
package dk.lorraria.android.srp

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dk.lorraria.android.R
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpListingDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.enumFromString
import dk.lorraria.android.extensions.transform
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RecentSearchService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.srp.adapter.SrpDataSource
import dk.lorraria.android.srp.adapter.SrpListItem
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager
import dk.lorraria.android.srp.dto.SrpSearchSuggestionsUIiDto
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySrp
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.SrpTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import app.followees.listeners.ErrorReporter
import javax.inject.Inject

class SearchResultPageViewModel @Inject constructor(
    private val listingService: ListingService,
    private val recentSearchService: RecentSearchService,
    private val favoriteService: FavoriteService,
    private val locationService: LocationService,
    private val srpAdvertisingManager: SrpAdvertisingManager,
    private val applicationSettings: ApplicationSettings,
    private val advertisingTracker: AdvertisingTracker,
    private val resources: Resources,
    private val loginProvider: LoginProvider,
    override val notificationManager: DbaNotificationManager,
) : ViewModel(), CanHandleNotificationPermission {

    /**
     * Holds the resolved mode for this instance; it stays null until viewMode is first read or
     * set.
     */
    private var _viewMode: ViewMode? = null

    /**
     * Reads the stored setting and converts it with enumFromString, falling back to TILE; the
     * result is cached, so a stored "LIST" gives LIST and later changes to the setting are ignored
     * by this instance.
     */
    var viewMode: ViewMode
        get() {
            val storedMode = applicationSettings.srpListViewType?.enumFromString(ViewMode::class.java)
            // The first resolved mode is cached and wins over the stored setting afterwards
            return (_viewMode ?: storedMode ?: ViewMode.TILE).also {
                _viewMode = it
            }
        }
        set(value) {
            // Only a real change is persisted, tracked and pushed to the UI, so setting the same
            // mode twice does nothing.
            if (_viewMode != value) {
                _viewMode = value
                applicationSettings.srpListViewType = value.toString()
                // _viewMode is already assigned, so viewTypeAsString reports the new mode, e.g.
                // switching to LIST sends "LST".
                srpTracker.userEvent(DbaTrackCategorySrp.Action.ViewTypeChanged, viewTypeAsString)

                // The getter returns the _viewMode just stored, so this branches on the new value.
                when (viewMode) {
                    ViewMode.TILE -> {
                        spanCount = resources.getInteger(R.integer.column_count)
                        showListMode.value = Event(viewMode)
                    }
                    ViewMode.LIST -> {
                        spanCount = 1
                        showListMode.value = Event(viewMode)
                    }
                }
            }
        }

    @VisibleForTesting
    var searchResponse: SrpSearchResponseDto? = null

    /**
     * Fallback parameters for the data source, used only while searchResponse is null;
     * updateSearchQuery fills it with just a search word.
     */
    var searchParamQuery: SrpSearchParametersDto? = null

    /**
     * Default search URL, kept until updateSearchUrl receives a non-blank URL.
     */
    @VisibleForTesting
    var searchUrl = "https://www.classifieds.example/soeg/"

    /**
     * Starts as the search category; onFirstPageLoaded swaps it to "ResultsBrowse" when the loaded
     * search has no search word.
     */
    var srpTracker: DbaTrackCategorySrp = Tracker.srp("ResultsSearch")

    /**
     * Counts listing clicks since the last refresh and is sent as the click label.
     */
    @VisibleForTesting
    var clickCounter: Int = 0

    /**
     * Computed once at construction; reading viewMode here also caches the initial mode in
     * _viewMode.
     */
    var spanCount = if (viewMode == ViewMode.LIST) 1 else resources.getInteger(R.integer.column_count)

    private var srpDataSource: SrpDataSource? = null

    // For setting up the srp view
    var setTitle = MutableLiveData<String>()
    val updateSrpView = MutableLiveData<SrpSearchResponseDto>()
    val showError = MutableLiveData<Event<Exception>>()
    val resetSrp = MutableLiveData<Event<Boolean>>()

    // For common UI actions
    val showSaveSearchAgent = MutableLiveData<Event<SrpSearchResponseDto>>()
    var setShowFilters = MutableLiveData<Event<SrpSearchResponseDto>>()
    val showListMode = MutableLiveData<Event<ViewMode>>()
    var configureSearchSuggestions = MutableLiveData<SrpSearchSuggestionsUIiDto>()
    var setInterscrollImage = MutableLiveData<InterscrollCustomEventDto>()

    // For Navigation
    val navigateToWebViewDbaShopping = MutableLiveData<Event<Pair<String, String>>>()
    val showMap = MutableLiveData<Event<SrpSearchParametersDto>>()
    var navigateToDeepLink = MutableLiveData<Event<String>>()

    /**
     * Set by the interface's permission flow; it is reached from clickAddFavorite after a favorite
     * is added.
     */
    override val requestNotificationPermission: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * The notification permission prompt is considered only for logged-in users.
     */
    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean {
        return loginProvider.isLoggedIn()
    }

    /**
     * A var because refresh replaces it; the UI must collect the new flow after resetSrp fires.
     * The factory reads searchUrl and the parameters when Paging creates a source, preferring the
     * last response's parameters over searchParamQuery, and passes pages of 20. cachedIn keeps
     * loaded pages in viewModelScope.
     */
    var pagingDataFlow = createPagingDataFlow()

    // Create PagingData flow from the data source

    private fun createPagingDataFlow() = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            SrpDataSource(
                listingService,
                recentSearchService,
                locationService,
                srpAdvertisingManager,
                advertisingTracker,
                searchUrl,
                searchResponse?.searchParameters ?: searchParamQuery,
                ::onFirstPageLoaded,
                ::onTrackPageView,
            ).also { srpDataSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Copies the existing gtm map, or starts an empty one, adds the current view type under
     * "p_vt", sends the screen view, then stores the data in SrpTrackingData, where the favorite
     * and listing handlers read its pulse part for their Pulse page.
     */
    internal fun onTrackPageView(data: TrackingData) {
        val gtm = data.gtm?.toMutableMap() ?: LinkedHashMap()
        gtm["p_vt"] = viewTypeAsString
        data.gtm = gtm
        EcgTracker.trackScreenView(srpTracker.category, data)
        SrpTrackingData.trackingData = data
    }

    /**
     * Applies the chosen filters together with the current sortings to the stored parameters; with
     * no response yet nothing changes, but the refresh still runs.
     */
    fun onPerformSearchAfterFilterChange(filterOptions: List<SrpFilterOptionDto>) {
        searchResponse?.searchParameters?.transform(filterOptions, searchResponse?.sortings)
        refresh()
    }

    /**
     * Replaces the parameters on the stored response; with no response the assignment is skipped
     * and the refresh uses searchParamQuery or the URL.
     */
    fun onPerformSearchAfterFilterChange(searchParameters: SrpSearchParametersDto) {
        searchResponse?.searchParameters = searchParameters
        refresh()
    }

    /**
     * Changes only the search word; other filters in the parameters are kept.
     */
    fun onPerformSearchFromNewQueryText(newQuery: String) {
        searchResponse?.searchParameters?.searchWord = newQuery
        refresh()
    }

    /**
     * Both parameter sources are cleared so the next source is built from the URL alone; a blank
     * URL keeps the previous one.
     */
    fun onPerformSearchFromUrl(newSearchUrl: String) {
        updateSearchUrl(newSearchUrl)
        searchParamQuery = null
        searchResponse = null
        refresh()
    }

    /**
     * An empty filter list makes transform apply only the current sortings.
     */
    fun onPerformSearchAfterSortingChange() {
        searchResponse?.searchParameters?.transform(emptyList(), searchResponse?.sortings)
        refresh()
    }

    fun updateSearchQuery(query: String) {
        searchParamQuery = SrpSearchParametersDto(searchWord = query)
    }

    fun updateSearchUrl(url: String) {
        if (url.isNotBlank()) searchUrl = url
    }

    /**
     * The counter resets so click labels start again at "1" for the new results.
     */
    fun refresh() {
        clickCounter = 0
        pagingDataFlow = createPagingDataFlow()
        resetSrp.postValue(Event(true))
    }

    @VisibleForTesting
    val viewTypeAsString: String
        get() = when (viewMode) {
            // Short view type codes used in tracking labels and the "p_vt" page view value.
            ViewMode.TILE -> "GAL"
            ViewMode.LIST -> "LST"
        }

    /**
     * Does nothing before the first page has loaded, because searchResponse is still null.
     */
    fun clickSaveSearchAgent() {
        searchResponse?.let {
            srpTracker.userEventStage(DbaTrackCategorySrp.Action.SaveSearch).begin()
            showSaveSearchAgent.value = Event(it)
        }
    }

    fun isFavorite(item: SrpListingDto) = favoriteService.isFavorite(item.externalId)

    /**
     * Tracking is sent before the add, so it fires even if the add fails; the permission check
     * runs only after a successful add, and any exception is passed to ErrorReporter with
     * showError.
     */
    fun clickAddFavorite(item: SrpListingDto) {
        uiJob {
            try {
                srpTracker.userEvent(DbaTrackCategorySrp.Action.WatchlistAdd)
                PulseTracker.trackEvent(
                    event = PulseEvent.favoriteAdd,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(item.externalId),
                    page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse),
                )
                favoriteService.addFavorite(item.externalId)
                shouldRequestNotificationPermission()
            } catch (e: Exception) {
                ErrorReporter.e(e, showError)
            }
        }
    }

    fun clickRemoveFavorite(item: SrpListingDto) {
        uiJob {
            try {
                srpTracker.userEvent(DbaTrackCategorySrp.Action.WatchlistRemove)
                PulseTracker.trackEvent(
                    event = PulseEvent.favoriteRemove,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(item.externalId),
                    page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse),
                )
                // Same order as adding: tracking first, then removal, with failures routed to
                // showError.
                favoriteService.removeFavorite(item.externalId, isFavorite = true)
            } catch (e: Exception) {
                ErrorReporter.e(e, showError)
            }
        }
    }

    /**
     * Ignored until a response exists; uses postValue, unlike the direct value assignments in
     * clickSaveSearchAgent and clickShowMap.
     */
    fun clickShowFilters() {
        searchResponse?.let {
            srpTracker.userEvent(DbaTrackCategorySrp.Action.SrpFilterChipClicked, "AllFilters")
            setShowFilters.postValue(Event(it))
        }
    }

    fun onShowInterscroll(dto: InterscrollCustomEventDto) {
        setInterscrollImage.value = dto
    }

    /**
     * Example: the third click since refresh on the item at position 7 sends label "3" with
     * ecg_event_value 7.
     */
    fun clickShowListing(item: SrpListingDto, position: Int) {
        clickCounter++
        srpTracker.userEvent(
            action = DbaTrackCategorySrp.Action.ResultsAdClick,
            label = "$clickCounter",
            parameters = mapOf("ecg_event_value" to position),
        )
        srpTracker.userEvent(
            DbaTrackCategorySrp.Action.OpenVip,
            label = viewTypeAsString,
            parameters = searchResponse?.dataLayer?.map,
        )
        PulseTracker.trackEvent(
            event = PulseEvent.searchResultItem(position),
            target = PulseTargetBuilder.createClassifiedAd(item.externalId),
            name = viewTypeAsString,
            page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse),
        )
        navigateToDeepLink.postValue(Event(item.vipUrl))
    }

    fun clickShowDbaShopping(item: SrpListItem) {
        uiJob {
            // Items without a shopping slot end the job here, so nothing is tracked or opened.
            val dbaShoppingSlot = item.dto.adSlot?.dbaShopping ?: return@uiJob
            srpTracker.userEvent(
                DbaTrackCategorySrp.Action.OpenVip,
                label = "Shopping",
                parameters = searchResponse?.dataLayer?.map,
            )
            // The ad click is tracked only when the item has a slot id; navigation still happens
            // without one.
            item.dto.adSlotId?.let {
                advertisingTracker.track(
                    AdSlotTypeDto.DbaShopping,
                    AdvertisingEventType.Click,
                    listOf(it),
                )
            }
            // Posts the merchant name and product URL as one pair for the web view.
            navigateToWebViewDbaShopping.postValue(Event(Pair(dbaShoppingSlot.merchantName, dbaShoppingSlot.productUrl)))
        }
    }

    fun trackVisibleItem(item: SrpListItem) {
        uiJob {
            // Only shopping slots report a viewable impression; every other item type is ignored.
            when (item.dto.adSlot?.type) {
                AdSlotTypeDto.DbaShopping -> {
                    item.dto.adSlotId?.let {
                        advertisingTracker.track(
                            AdSlotTypeDto.DbaShopping,
                            AdvertisingEventType.ViewableImpression,
                            listOf(it),
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Needs loaded search parameters, so it is a no-op before the first page.
     */
    fun clickShowMap() {
        searchResponse?.searchParameters?.let {
            srpTracker.userEvent(DbaTrackCategorySrp.Action.ViewTypeChanged, "MAP")
            showMap.value = Event(it)
        }
    }

    /**
     * Storing the response here is what later filter, sort and query changes modify before their
     * refresh.
     */
    @VisibleForTesting
    fun onFirstPageLoaded(dto: SrpSearchResponseDto) {
        searchResponse = dto

        // A null or empty search word marks a browse, so the category switches before the
        // suggestions below read srpTracker.category.
        if (dto.searchParameters.searchWord.isNullOrEmpty()) {
            srpTracker = Tracker.srp("ResultsBrowse")
        }

        updateSrpView.postValue(dto)
        setTitle.postValue(dto.pageTitle)

        configureSearchSuggestions.postValue(
            SrpSearchSuggestionsUIiDto(
                searchQuery = dto.searchParameters.searchWord.orEmpty(),
                taxonomy = dto.searchParameters.taxonomy,
                trackingCategory = srpTracker.category,
            )
        )
    }

    /**
     * TILE shows a grid using the column count resource; LIST shows one column.
     */
    enum class ViewMode { TILE, LIST }
}
