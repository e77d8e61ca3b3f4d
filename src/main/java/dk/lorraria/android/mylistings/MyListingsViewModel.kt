package dk.lorraria.android.mylistings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import dk.lorraria.android.exceptions.NotLoggedInException
import retrofit2.HttpException
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import io.swagger.client.model.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyListingsViewModel @Inject constructor(
    private val listingService: ListingService,
    private val userProfileProvider: UserProfileProvider,
    private val resources: Resources
) : ViewModel() {

    companion object {
        const val LISTING_MAP_ACTIVE_KEY = "Active"
    }

    // Set when navigating away, so the listings are refreshed on the next resume
    private var pendingRefresh = false

    val flow: Flow<PagingData<MyListingsListItem>>

    private var dataSource: MyListingsDataSource? = null
    val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
    val navigateToSyi = MutableLiveData<Event<Boolean>>()
    val sharUserProfile = MutableLiveData<Event<Int>>()
    /**
     * Maps each header text to the page that first showed it. It is owned by the ViewModel, so it
     * outlives every data source that invalidate() replaces, and a header stays on the same page
     * across refreshes, except that a refresh from the first page records the header pages anew.
     */
    private val headerPageMap = mutableMapOf<String, Int>()

    init {
        // initialLoadSize equals pageSize, so page number N always covers the same 20 listings. A
        // larger first load would shift later pages.
        flow = Pager(
                PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            // The Pager calls this factory again after each invalidate(). Keeping the newest
            // source lets refresh() invalidate the one currently in use.
            dataSource = MyListingsDataSource(listingService, resources, headerPageMap)
            dataSource!!
        }.flow.cachedIn(viewModelScope)
    }

    fun onListingSelect(listing: Ad) {
        pendingRefresh = true
        Tracker.mydAds.userEvent(DbaTrackCategoryMyAds.Action.OpenVip)
        val vipNavEvent = VipNavigationEvent(
                listing.adExternalId,
                false,
                false,
                null,
                true
        )
        navigateToVip.value = Event(vipNavEvent)
    }

    fun onResume() {
        if (pendingRefresh) {
            // The flag is cleared before refreshing, so each navigation causes only one reload.
            pendingRefresh = false
            refresh()
        }
    }

    fun onShareProfile() {
        uiJob {
            val useProfile = userProfileProvider.getUserProfile()
            useProfile?.let {
                sharUserProfile.postValue(Event(it.userId))
            }
        }
    }

    fun onStartSyi() {
        //On return from SYI we need to refresh
        pendingRefresh = true
        navigateToSyi.value = Event(true)
    }

    fun parseDeepLink(deepLinkVipNavEvent: VipNavigationEvent?) {
        deepLinkVipNavEvent?.let {
            pendingRefresh = true
            navigateToVip.value = Event(deepLinkVipNavEvent)
        }
    }

    fun refresh() {
        dataSource?.invalidate()
    }

    class MyListingsDataSource(
        private val listingService: ListingService,
        private val resources: Resources,
        private val headerPageMap: MutableMap<String, Int>
    ) : PagingSource<Int, MyListingsListItem>() {

        /**
         * Keys are the localized header texts, so headerPageMap is keyed by the same text. Any
         * status other than the three known ones gets the unknown header.
         */
        private fun groupByStatusHeader(list: List<Ad>): MutableMap<String, List<Ad>> {
            val map: MutableMap<String, MutableList<Ad>> = mutableMapOf()
            list.groupByTo(map) { it.adStatus.statusName }

            // Grouping the data to list of headers/ads
            val headerAdsMap = mutableMapOf<String, List<Ad>>()
            map.forEach { (key, value) ->
                val headerName = when (key) {
                    "Active" -> resources.getString(R.string.my_listings_active_header)
                    "Expired" -> resources.getString(R.string.my_listings_expired_header)
                    "Inactive" -> resources.getString(R.string.my_listings_inactive_header)
                    else -> resources.getString(R.string.my_listings_unknown_header)
                }
                headerAdsMap[headerName] = value
            }

            return headerAdsMap
        }

        override fun getRefreshKey(state: PagingState<Int, MyListingsListItem>): Int? {
            val anchorPosition = state.anchorPosition ?: return null
            val page = state.closestPageToPosition(anchorPosition) ?: return null
            // The anchor's page number is one after the previous key or one before the next key.
            // For example, prevKey 2 gives 3.
            return page.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyListingsListItem> {
            return try {
                // Pages start at 1, so the first load has no key and page 1 has no prevKey.
                val pageNr = params.key ?: 1
                // A refresh from page 1 loads the pages in order, so each header is recorded anew on
                // the page its group now starts on.
                if (params is LoadParams.Refresh && pageNr == 1) headerPageMap.clear()
                val list = listingService.getUserListings(pageNr, params.loadSize)

                val headerAdsMap = groupByStatusHeader(list)

                val headersAndAdsList = mutableListOf<MyListingsListItem>()

                headerAdsMap.forEach { (key, value) ->

                    val listingsAndHeaders: MutableList<MyListingsListItem> = mutableListOf()

                    // We set the headers fixed to the first page request
                    if (headerPageMap[key] == null || headerPageMap[key] == pageNr) {

                        // Storing the page also lets a reload of this same page show the header
                        // again.
                        headerPageMap[key] = pageNr

                        // Adding the header as a List-Item
                        val header = MyListingsListItem(null, true, key)
                        listingsAndHeaders.add(header)
                    }

                    // Adding the Ads as a List-Items
                    value.forEach { ad ->
                        val listItem = MyListingsListItem(ad, false, key)
                        listingsAndHeaders.add(listItem)
                    }

                    headersAndAdsList.addAll(listingsAndHeaders)
                }

                val requestedSize = list.size

                val prevKey = if (pageNr <= 1) null else pageNr - 1
                // Only a full page suggests more data. With loadSize 20, 20 listings give page
                // N+1, while 13 ends paging.
                val nextKey = if (requestedSize >= params.loadSize) {
                    pageNr + 1
                } else null

                LoadResult.Page(headersAndAdsList, prevKey, nextKey)
            } catch (exception: Exception) {
                // Failures become an error state in the list instead of an exception leaving
                // load(); a 401 means the user is signed out, which the screen shows as empty.
                LoadResult.Error(if ((exception as? HttpException)?.code() == 401) NotLoggedInException() else exception)
            }
        }
    }
}
