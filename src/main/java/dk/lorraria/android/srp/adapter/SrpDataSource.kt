/*
 * Loads search result pages for a Paging list. Each load builds a request from either the stored
 * search parameters or the search URL, posts it, and maps the response items to view-typed list
 * entries. The parameters in each response replace the stored ones, so later pages build on them.
 * After that, a recent search may be saved, tracking callbacks fire, and ad slots are queued for
 * preloading before the page is returned. The first page also initialises advertising and calls
 * onFirstPageLoaded, and any exception becomes a LoadResult.Error.
 */
package dk.lorraria.android.srp.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.shared.GeoLocation
import dk.lorraria.android.api.model.srp.SrpAdType
import dk.lorraria.android.api.model.srp.SrpItemDto
import dk.lorraria.android.api.model.srp.SrpItemTypeDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.extensions.appendUriQueryParameter
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType
import dk.lorraria.android.search.RecentSearch
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.RecentSearchService
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager
import dk.dallatec.androidutil.tracking.TrackingData

class SrpDataSource(
    private val listingService: ListingService,
    private val recentSearchService: RecentSearchService,
    private val locationService: LocationService,
    private val srpAdvertisingManager: SrpAdvertisingManager,
    private val advertisingTracker: AdvertisingTracker,
    private val searchUrl: String,
    private var searchParameters: SrpSearchParametersDto?,
    private val onFirstPageLoaded: (SrpSearchResponseDto) -> Unit,
    private val onTrackPageView: (TrackingData) -> Unit
) : PagingSource<Int, SrpListItem>() {

    private val defaultPage = 1

    /**
     * Items with an unmapped type or ad slot type are dropped, so a page can hold fewer entries
     * than dto.items. Every kept entry carries the search agent's title.
     */
    private fun toListItems(dto: SrpSearchResponseDto): List<SrpListItem> {
        val items: ArrayList<SrpListItem> = arrayListOf()
        for (item in dto.items) {
            val type: Int? = when (item.type) {
                SrpItemTypeDto.Listing -> SrpListItem.ListingItemGrid
                SrpItemTypeDto.AdSlot -> getItemTypeForAd(item)
                SrpItemTypeDto.NoResultsMessage -> SrpListItem.NoResultsMessage
                else -> null
            }
            if (type != null) {
                items.add(SrpListItem(itemViewType = type, dto = item, searchTitle = dto.searchAgent.title))
            }
        }
        return items
    }

    /**
     * Returns null when adSlot is missing or its type is not listed, which makes toListItems skip
     * the item.
     */
    private fun getItemTypeForAd(item: SrpItemDto): Int? {
        return when (item.adSlot?.type) {
            AdSlotTypeDto.Display -> SrpListItem.AdSlotDisplay
            AdSlotTypeDto.Interscroll -> SrpListItem.AdSlotInterscroll
            AdSlotTypeDto.AdsenseForSearch -> SrpListItem.AdSlotAdSenseForSearch
            AdSlotTypeDto.AdsenseForShopping -> SrpListItem.AdSlotAdSenseForShopping
            AdSlotTypeDto.DbaShopping -> SrpListItem.AdSlotDbaShoppingGrid
            else -> null
        }
    }

    /**
     * The device location is added only when one is available: to parameters that have no
     * geoLocation, and to a URL that has neither lat= nor long=.
     */
    private fun buildSearchRequest(searchParameters: SrpSearchParametersDto?, searchUrl: String?): SrpSearchRequestDto {

        val adTypes = listOf(
            SrpAdType("Display"),
            SrpAdType("DbaShopping"),
            SrpAdType("AdsenseForSearch"),
            SrpAdType("AdsenseForShopping"),
            SrpAdType("Interscroll")
        )
        val request = SrpSearchRequestDto(
            searchUrl = searchUrl,
            searchParameters = searchParameters,
            supportedAds = adTypes
        )

        locationService.getCurrentLocation()?.let { location ->
            request.searchParameters?.let { parameters ->
                if (parameters.geoLocation == null) {
                    parameters.geoLocation = GeoLocation(location.latitude, location.longitude)
                }
            }
            request.searchUrl?.let {
                // The space-encoded form is stored only when coordinates are appended; otherwise
                // request.searchUrl keeps its spaces.
                val url = it.replace(" ", "%20")

                // Coordinates are appended only if both keys are absent, so a URL holding lat= but
                // not long= gets nothing added.
                if (!url.contains("lat=") && !url.contains("long=")) {
                    request.searchUrl = url
                        .appendUriQueryParameter("lat=${location.latitude}")
                        .appendUriQueryParameter("long=${location.longitude}")
                }
            }
        }
        return request
    }

    /**
     * Advertising is initialised before any slot is queued, and preloadFirstDisplayAd runs only
     * after this page's slots have been added.
     */
    private fun preloadAds(response: SrpSearchResponseDto, isFirstPage: Boolean, pageNumber: Int) {
        if (isFirstPage) {
            response.advertising?.let {
                srpAdvertisingManager.initAdvertising(it)
            }
        }

        // Each page starts its ordering keys at pageNumber * 100
        var displayAdCount: Int = pageNumber * 100

        // Interscroll and display slots share one counter. On page 3 the first such slot gets key
        // 300 and the next gets 301, whatever its type, while other slot types use no key.
        for (item in response.items) {
            val adSlot = item.adSlot ?: continue
            if (adSlot.type == AdSlotTypeDto.Interscroll) {
                adSlot.interscroll?.let {
                    adSlot.interscroll?.orderingKey = displayAdCount++
                    srpAdvertisingManager.addPreloadDisplayAd(
                        type = AdSlotTypeDto.Interscroll,
                        adSlot = it,
                        fallbacks = adSlot.fallbacks
                    )
                }
            } else if (adSlot.type == AdSlotTypeDto.Display) {
                adSlot.display?.let {
                    adSlot.display?.orderingKey = displayAdCount++
                    srpAdvertisingManager.addPreloadDisplayAd(
                        type = AdSlotTypeDto.Display,
                        adSlot = it,
                        fallbacks = adSlot.fallbacks
                    )
                }
            }
        }
        if (isFirstPage) {
            srpAdvertisingManager.preloadFirstDisplayAd()
        }
    }

    /**
     * Adds the result location to the data layer map before reporting the page view. It then
     * updates the advertising targeting and sends one impression call listing every DbaShopping
     * slot id on this page; slots without an id are left out.
     */
    private suspend fun handleTracking(response: SrpSearchResponseDto, items: List<SrpListItem>) {
        val map = response.dataLayer?.map ?: mutableMapOf()
        map["dba_search_result_url"] = response.location
        onTrackPageView(
            TrackingData(
                map,
                response.pulse
            )
        )

        advertisingTracker.update(response.dataLayer?.hierarchicalMap ?: mapOf())
        advertisingTracker.track(
            adSlotType = AdSlotTypeDto.DbaShopping,
            eventType = AdvertisingEventType.Impression,
            adSlotIds = items
                .filter { it.dto.adSlot?.type == AdSlotTypeDto.DbaShopping }
                .mapNotNull { it.dto.adSlotId }
        )
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SrpListItem> = try {
        val pageNumber = params.key ?: defaultPage

        // The requested page is written into the stored parameters, and page 1 clears offset so a
        // refresh starts from the top.
        searchParameters?.pageNumber = pageNumber
        if (pageNumber == 1)
            searchParameters?.offset = null

        // The URL is sent only while no parameters are held. A URL-based load always counts as a
        // first page, whatever its key.
        val url = if (searchParameters != null) null else searchUrl
        val isFirstPage = url != null || pageNumber == defaultPage

        // A null response throws here and is turned into LoadResult.Error by the catch below.
        val response = listingService.postSrpSearchBySearchParameters(
            buildSearchRequest(
                searchParameters = searchParameters,
                searchUrl = url
            )
        )!!
        // Replaces the stored parameters, so the next page is requested from what the server
        // returned rather than from the URL.
        searchParameters = response.searchParameters
        val items = toListItems(response)

        // A recent search is saved only when the agent URL is not blank and both searchWord and
        // taxonomy are present.
        if (response.searchAgent.url.isNotBlank() && response.searchParameters.searchWord != null && response.searchParameters.taxonomy != null) {
            recentSearchService.addSearch(
                search = RecentSearch(
                    searchUrl = response.searchAgent.url,
                    searchText = response.searchParameters.searchWord!!,
                    hits = response.hits,
                    taxonomyInfo = response.searchParameters.taxonomy!!
                )
            )
        }

        handleTracking(response, items)
        preloadAds(response, isFirstPage, pageNumber)

        if (isFirstPage) {
            onFirstPageLoaded(response)
        }

        // Page 1 has no previous key. A missing nextPage gives a null nextKey, which ends
        // appending.
        LoadResult.Page(
            data = items,
            prevKey = if (pageNumber == defaultPage) null else pageNumber - 1,
            nextKey = response.pagination?.nextPage?.pageNumber
        )
    } catch (ex: Exception) {
        LoadResult.Error(ex)
    }

    /**
     * Uses the page nearest the anchor. A page with prevKey 2 refreshes from 3, and page 1, which
     * has no prevKey but has nextKey 2, refreshes from 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SrpListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
