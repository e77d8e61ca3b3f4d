/*
 * Backs the front page: it serves a paged feed for the selected feed key and turns user actions
 * into tracking calls and observable navigation events. getFeed builds a Pager over
 * FrontPageDataSource and caches the flow in pagingFlow, keyed by selectedFeedKey. Each page load
 * posts the backend's feed key into feedKeyLiveData and passes the returned feed list to a
 * callback. Login state changes and refresh() clear that cache, so the next getFeed call builds a
 * new pager. Click and favorite handlers run in coroutine jobs and publish Event-wrapped values to
 * LiveData fields for the screen to act on.
 */
package dk.lorraria.android.frontpage

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dk.lorraria.android.R
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.common.AdSlotTypeDto
import dk.lorraria.android.api.model.frontpage.FrontPageFeed
import dk.lorraria.android.api.model.frontpage.FrontPageFeedKey
import dk.lorraria.android.api.model.frontpage.FrontPageItem
import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.ioJob
import dk.lorraria.android.extensions.mapToCtaItem
import dk.lorraria.android.extensions.mapToGalleryItem
import dk.lorraria.android.extensions.mapToGuideItem
import dk.lorraria.android.extensions.mapToShoppingItem
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker
import dk.lorraria.android.feature.adstracking.domain.model.AdvertisingEventType
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.services.UserSelectLocationService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.tracking.CtrTrackingInterface
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryHomepage
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.util.FrontPageViewModelItem
import dk.lorraria.android.util.ECGFirebaseTrackerHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.monitoring.ECGFirebaseTracker
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import deeplink.handleDeepLink
import frontpage.FrontPagePostActionCoroutine
import frontpage.FrontPageSectionsLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also implements CanHandleNotificationPermission by supplying the notification manager, the
 * permission-request LiveData and the login precondition.
 */
class FrontPageStackViewModel @Inject constructor(
    private val ctrTracking: CtrTrackingInterface,
    private val advertisingTracker: AdvertisingTracker,
    private val favoriteService: FavoriteService,
    private val loginProvider: LoginProvider,
    internal val backendApi: BackendApi,
    private val userSelectLocationService: UserSelectLocationService,
    internal val taxonomyService: TaxonomyService,
    private val resources: Resources,
    private val ecgFirebaseTrackerHelper: ECGFirebaseTrackerHelper,
    override val notificationManager: DbaNotificationManager,
) : ViewModel(), CanHandleNotificationPermission {
    /**
     * Most outputs are created lazily on first access; navigateToLogin and
     * requestNotificationPermission are created eagerly with the instance.
     */
    val errorMessage: MutableLiveData<Event<Any>> by lazy { MutableLiveData() }
    val handleDeepLink: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val navigateToWebView: MutableLiveData<Event<Pair<String, String>>> by lazy { MutableLiveData<Event<Pair<String, String>>>() }
    val navigateToWebViewDbaShopping: MutableLiveData<Event<Pair<String, String>>> by lazy { MutableLiveData<Event<Pair<String, String>>>() }
    val navigateToVip: MutableLiveData<Event<VipNavigationEvent>> by lazy { MutableLiveData<Event<VipNavigationEvent>>() }
    val navigateToLogin = MutableLiveData<Event<Boolean>>()
    /**
     * Unlike the other outputs, this holds a plain list rather than an Event, so a new observer
     * gets the last value again.
     */
    val updateFeeds: MutableLiveData<List<FrontPageFeedKey>> by lazy { MutableLiveData<List<FrontPageFeedKey>>() }
    val showVipPreview: MutableLiveData<Event<FrontPageViewModelItem>> by lazy { MutableLiveData<Event<FrontPageViewModelItem>>() }
    val updateUi: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val forceRefresh: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    override val requestNotificationPermission = MutableLiveData<Event<Boolean>>()

    /**
     * Feed key whose pager is cached in pagingFlow; null both at start and after every login state
     * change.
     */
    private var selectedFeedKey: String? = null

    /**
     * Written by the data source with postValue, using the feed key the backend reported for the
     * page it served.
     */
    private val feedKeyLiveData = MutableLiveData<String?>()
    /**
     * The setter assigns value directly, so it must be called on the main thread.
     */
    var feedKey get() = feedKeyLiveData.value
        set(value) { feedKeyLiveData.value = value }
    /**
     * Read from taxonomyService on every access rather than stored.
     */
    val rootLocation get() = taxonomyService.rootItem
    var taxonomyItems: List<TaxonomyItem>? = null
    /**
     * Reused by getFeed while the key is unchanged; set to null on a feed change and in refresh so
     * the next getFeed builds a fresh Pager.
     */
    var pagingFlow: Flow<PagingData<FrontPageListItem>>? = null

    /**
     * Runs for the life of viewModelScope; every value the login flow emits clears the selected
     * key and triggers a refresh.
     */
    init {
        viewModelScope.launch {
            loginProvider.loginStateFlow.collect { loggedIn ->
                Log.debug("Collect loginStateFlow = $loggedIn")
                // Reset selected feed key
                selectedFeedKey = null
                // Because pagingFlow is cleared here, even a getFeed call with an unchanged (null)
                // key gets a new pager.
                refresh()
            }
        }
    }

    /**
     * Returns the cached flow when the key matches and a cache exists. Example: getFeed("a") twice
     * yields the same flow; a later getFeed("b") drops it, emits updateUi, logs a ChangeTab event
     * and builds a new pager.
     */
    fun getFeed(feedKey: String?): Flow<PagingData<FrontPageListItem>> {
        if (feedKey != selectedFeedKey) {
            Log.breadcrumb("FrontPageStackViewModel:changeFeed=$feedKey")
            pagingFlow = null
            selectedFeedKey = feedKey
            // Assigning value requires the main thread, so getFeed must be called from it.
            updateUi.value = Event(true)
            Tracker.homepage.userEvent(
                DbaTrackCategoryHomepage.Action.ChangeTab,
                feedKey,
            )
        }

        // Only the page number is handed to the loader, not the requested load size, so pageSize
        // 20 does not fix how many items a page holds. The factory captures this call's feedKey
        // and makes a new data source on each invalidation.
        return pagingFlow ?: Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                FrontPageDataSource(
                    userSelectLocationService = userSelectLocationService,
                    advertisingTracker = advertisingTracker,
                    backendApi = backendApi,
                    selectedFeedKey = feedKey,
                    returnedFeedKey = feedKeyLiveData,
                    onFeedsReturned = FeedsPostCallback(this),
                    ecgFirebaseTrackerHelper = ecgFirebaseTrackerHelper,
                )
            }
        ).flow
            .cachedIn(viewModelScope).also {
                // cachedIn keeps loaded pages in viewModelScope so collectors after a
                // configuration change reuse them instead of reloading.
                pagingFlow = it
            }
    }

    /**
     * The deep link helper posts into handleDeepLink for the screen to handle.
     */
    fun handleAppRedirectUrl(appRedirectUrl: String) {
        appRedirectUrl.handleDeepLink(handleDeepLink)
    }

    /**
     * The tracking link and the open link are handled independently; a null link or href at any
     * level skips only that step.
     */
    fun clickCtaItemOpen(item: FrontPageViewModelItem) {
        item.openTrackingLink?.also { trackingLink ->
            trackingLink.href?.also { href ->
                uiJob {
                    postAction(href)
                }
            }
        }

        item.openLink?.also { cta ->
            cta.href?.also { href ->
                cta.gaTrackingText?.also { gaTrackingText ->
                    EcgTracker.trackUserEvent(
                        category = "Homepage",
                        action = gaTrackingText,
                        label = href
                    )
                }

                // Any href containing this text, with any query or path around it, opens the login
                // flow instead of deep link handling; postValue lets this run off the main thread.
                if (href.contains("www.lorraria.dk/log-ind")) {
                    navigateToLogin.postValue(Event(true))
                } else {
                    href.handleDeepLink(handleDeepLink)
                }
            }
        }
    }

    /**
     * Only tracks the dismiss and sends its href as a post action; no navigation is emitted.
     */
    fun clickCtaItemDismiss(item: FrontPageViewModelItem) {
        item.dismissLink?.also { cta ->
            cta.href?.also { href ->
                cta.gaTrackingText?.also { gaTrackingText ->
                    EcgTracker.trackUserEvent(
                        category = "Homepage",
                        action = gaTrackingText,
                        label = href
                    )
                }

                uiJob {
                    postAction(href)
                }
            }
        }
    }

    /**
     * Each content type sends its own tracking and then posts a navigation event; Gallery sends
     * three tracking calls before opening the VIP, and CallToAction and other types do nothing
     * here.
     */
    fun clickItem(item: FrontPageViewModelItem) {
        uiJob {
            when (item.type) {
                FrontPageItemContentType.Gallery -> {
                    Tracker.homepage.userEvent(
                        DbaTrackCategoryHomepage.Action.OpenVip,
                        item.feedKey,
                    )
                    PulseTracker.trackEvent(
                        event = PulseEvent.frontpageItem,
                        name = item.feedKey,
                        target = PulseTargetBuilder.createClassifiedAd(id = item.id),
                        page = PulsePageBuilder.frontpage,
                    )

                    ctrTracking.trackClick(
                        gallery = item.feedKey,
                        id = item.selfUrl
                    )

                    navigateToVip.value = Event(
                        VipNavigationEvent(
                            item.id,
                            false,
                            false,
                            null,
                            true
                        )
                    )
                }
                // The web view is opened only when selfUrl is present, titled with the guide
                // string resource.
                FrontPageItemContentType.Guide -> {
                    Tracker.homepage.userEvent(
                        DbaTrackCategoryHomepage.Action.OpenGuide,
                        item.feedKey,
                    )

                    item.selfUrl?.also { url ->
                        navigateToWebView.value = Event(
                            Pair(
                                resources.getString(R.string.title_dba_guide),
                                url,
                            )
                        )
                    }
                }
                // Records a Click on this one ad slot; the web view title falls back to an empty
                // string when locationText is null.
                FrontPageItemContentType.DbaShopping -> {
                    Tracker.homepage.userEvent(
                        DbaTrackCategoryHomepage.Action.OpenVip,
                        "Shopping",
                    )
                    advertisingTracker.track(
                        adSlotType = AdSlotTypeDto.DbaShopping,
                        eventType = AdvertisingEventType.Click,
                        adSlotIds = listOf(item.id),
                    )

                    item.selfUrl?.also { url ->
                        navigateToWebViewDbaShopping.value = Event(
                            Pair(
                                item.locationText ?: "",
                                url,
                            )
                        )
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Runs synchronously and assigns value directly, so it must be called on the main thread; only
     * Gallery items get a preview.
     */
    fun longClickItem(item: FrontPageViewModelItem) {
        when (item.type) {
            FrontPageItemContentType.Gallery -> {
                Tracker.homepage.userEvent(
                    DbaTrackCategoryHomepage.Action.VipPreview,
                    item.feedKey,
                )
                showVipPreview.value = Event(item)
            }
            else -> {
                // No long press preview
            }
        }
    }

    /**
     * Sends a ViewableImpression only for shopping items; the plain Impression for them is sent
     * once per loaded page by the data source.
     */
    fun trackVisibleItem(item: FrontPageViewModelItem) {
        uiJob {
            when (item.type) {
                FrontPageItemContentType.DbaShopping -> {
                    advertisingTracker.track(
                        adSlotType = AdSlotTypeDto.DbaShopping,
                        eventType = AdvertisingEventType.ViewableImpression,
                        adSlotIds = listOf(item.id),
                    )
                }
                else -> { }
            }
        }
    }

    /**
     * Tracking runs before the service call, so it is sent even when adding fails; any exception
     * is published to errorMessage instead of propagating.
     */
    fun clickAddFavorite(frontPageListItem: FrontPageListItem) {
        uiJob {
            try {
                Tracker.homepage.userEvent(
                    DbaTrackCategoryHomepage.Action.WatchlistAdd,
                    frontPageListItem.dto.feedKey,
                )
                PulseTracker.trackEvent(
                    event = PulseEvent.favoriteAdd,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(frontPageListItem.dto.id),
                    page = PulsePageBuilder.frontpage,
                )
                favoriteService.addFavorite(frontPageListItem.dto.id)
                // Set only after addFavorite returns; the dto is changed in place and no new
                // paging data is emitted.
                frontPageListItem.dto.isFavorite = true
                // The prompt depends on prerequisitesForAskingAboutNotificationPermission, which
                // requires a logged-in user.
                shouldRequestNotificationPermission()
            } catch (e: Exception) {
                errorMessage.value = Event(e)
            }
        }
    }

    /**
     * Mirrors clickAddFavorite: tracking first, isFavorite cleared only when removeFavorite
     * succeeds, any exception sent to errorMessage.
     */
    fun clickRemoveFavorite(frontPageListItem: FrontPageListItem) {
        uiJob {
            try {
                Tracker.homepage.userEvent(
                    DbaTrackCategoryHomepage.Action.WatchlistRemove,
                    frontPageListItem.dto.feedKey,
                )
                PulseTracker.trackEvent(
                    event = PulseEvent.favoriteRemove,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(frontPageListItem.dto.id),
                    page = PulsePageBuilder.frontpage,
                )
                favoriteService.removeFavorite(frontPageListItem.dto.id, true)
                frontPageListItem.dto.isFavorite = false
            } catch (e: Exception) {
                errorMessage.value = Event(e)
            }
        }
    }

    /**
     * Hands the whole view model to the sections loader on an IO job.
     */
    fun onLoad() {
        ioJob {
            FrontPageSectionsLoader(this@FrontPageStackViewModel).load()
        }
    }

    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean {
        return loginProvider.isLoggedIn()
    }

    /**
     * postValue makes this callable from the login-state collector coroutine; observers of
     * forceRefresh are expected to request the feed again, which then builds a new pager.
     */
    fun refresh() {
        pagingFlow = null
        forceRefresh.postValue(Event(true))
    }

    /**
     * Runs the action href through the post-action coroutine with this view model.
     */
    private suspend fun postAction(action: String) = FrontPagePostActionCoroutine(this, action).run()

    /**
     * Page-number keyed source for one feed key. Each successful load also updates the advertising
     * data layer, posts the served feed key, passes the feed list to onFeedsReturned and stops the
     * home page load trace.
     */
    internal class FrontPageDataSource(
        private val userSelectLocationService: UserSelectLocationService,
        private val advertisingTracker: AdvertisingTracker,
        internal val backendApi: BackendApi,
        private val selectedFeedKey: String?,
        private val returnedFeedKey: MutableLiveData<String?>,
        private val onFeedsReturned: (List<FrontPageFeedKey>) -> Unit,
        private val ecgFirebaseTrackerHelper: ECGFirebaseTrackerHelper,
    ) : PagingSource<Int, FrontPageListItem>() {

        // Picks the page nearest the anchor. Example: anchor in a page with prevKey 2 gives 3; for
        // the first page, prevKey null and nextKey 2 give 1. With no anchor the result is null and
        // load starts at page 1.
        override fun getRefreshKey(state: PagingState<Int, FrontPageListItem>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FrontPageListItem> {
            // Start refresh at page 1 if undefined.
            val nextPage = params.key ?: 1

            // Every exception becomes LoadResult.Error, so the paging UI shows an error state
            // instead of the load throwing.
            return try {
                val _feedKey: String? =
                    selectedFeedKey
                // Location is read on every load, so a changed location applies from the next page
                // or refresh.
                val location = userSelectLocationService.getCurrentLocation()
                val response: FrontPageFeed = withContext(Dispatchers.IO) {
                    FrontPageFeedLoader(
                        this@FrontPageDataSource,
                        _feedKey,
                        nextPage,
                        location
                    ).load()
                }

                advertisingTracker.update(
                    dataLayer = response.dataLayer ?: emptyMap()
                )

                returnedFeedKey.postValue(response.feedKey)
                onFeedsReturned(response.feeds)
                // Called on every successful page, not only the first.
                ecgFirebaseTrackerHelper.stopTracker(ECGFirebaseTracker.CustomTrace.HomePageLoad)

                // A null item list yields an empty page that still advances by response.nextPage.
                val items = response.items ?: emptyList()
                val result = items.toListItems(response.feedKey)
                // Ids of this page's shopping items, tracked as impressions even when the list is
                // empty.
                val impressionsAds =
                    result.filter {
                        it.dto.type == FrontPageItemContentType.DbaShopping
                    }.map {
                        it.dto.id
                    }
                advertisingTracker.track(
                    adSlotType = AdSlotTypeDto.DbaShopping,
                    eventType = AdvertisingEventType.Impression,
                    adSlotIds = impressionsAds
                )

                // prevKey is null for page 1 or less, else one lower: page 3 gives prevKey 2. A
                // null nextPage from the backend ends appending.
                LoadResult.Page(
                    data = result,
                    prevKey = if (nextPage <= 1) null else nextPage - 1,
                    nextKey = response.nextPage
                )
            } catch (e: Exception) {
                // Handle errors in this block and return LoadResult.Error
                LoadResult.Error(e)
            }
        }

        // Keeps order and maps the four supported types with the served feed key; items with a
        // null or any other type are dropped.
        private fun List<FrontPageItem>.toListItems(
            feedKey: String
        ): ArrayList<FrontPageListItem> {
            return arrayListOf<FrontPageListItem>().apply {
                this@toListItems.filter { it.type != null }.forEach { frontPageItem ->
                    when (frontPageItem.type) {
                        FrontPageItemContentType.Gallery -> add(
                            FrontPageListItem(
                                frontPageItem.mapToGalleryItem(
                                    feedKey = feedKey,
                                )
                            )
                        )
                        FrontPageItemContentType.Guide -> add(
                            FrontPageListItem(
                                frontPageItem.mapToGuideItem(
                                    feedKey = feedKey,
                                )
                            )
                        )
                        FrontPageItemContentType.CallToAction -> add(
                            FrontPageListItem(
                                frontPageItem.mapToCtaItem(
                                    feedKey = feedKey,
                                )
                            )
                        )
                        FrontPageItemContentType.DbaShopping -> add(
                            FrontPageListItem(
                                frontPageItem.mapToShoppingItem(
                                    feedKey = feedKey,
                                )
                            )
                        )
                        else -> { }
                    }
                }
            }
        }
    }
}
