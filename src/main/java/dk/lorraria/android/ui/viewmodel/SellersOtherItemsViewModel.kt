/*
 * Drives a seller's "other items" screen: it loads the seller's profile, pages through their
 * listings and turns taps (open item, website, address, call, follow, unfollow) into tracking
 * calls and UI events. A caller sets the seller with initFromArguments or initFromDeepLink before
 * calling onLoad. onLoad builds the paging pipeline once, forwarding each paged list into
 * mediatorLiveData, then fetches the profile: first from the tenant-based api, then from the
 * legacy api if that yields nothing. SoiDataSourceFactory creates a new SoiPageKeyedDataSource on
 * each invalidation and publishes it, so errorNetwork follows the current source's errors. The
 * loaded sellerProfileDto is the state shared by the address and follow handlers.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.AddressDto
import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.profile.SoiListingsDto
import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.isDealer
import dk.lorraria.android.extensions.mapToSellersOtherItem
import dk.lorraria.android.extensions.retryIO
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.UserService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryResultsSeller
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.fragment.SoiListItem
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.UrlSchemeHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.SellersOtherItemsResponse
import io.swagger.client.model.SellersProfileResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The click handlers read sellerProfileDto, which stays null until a profile load succeeds, so
 * address and follow actions do nothing before then.
 */
class SellersOtherItemsViewModel @Inject constructor(
        private val api: DbaRestApi,
        private val loginService: LoginService,
        private val userService: UserService,
        private val resources: Resources
) : DbaListViewModel<SoiListItem>() {

    /**
     * Assigned only inside onLoad when userId is non-null; refresh reads it, and reading an
     * unassigned lateinit property throws, so onLoad must run first.
     */
    private lateinit var myLiveData: LiveData<PagedList<SoiListItem>>

    /**
     * Receives every paged list emitted by myLiveData through addSource in onLoad.
     */
    private val mediatorLiveData = MediatorLiveData<PagedList<SoiListItem>>()

    override fun getMediatorLiveData(): MediatorLiveData<PagedList<SoiListItem>> {
        return mediatorLiveData
    }

    /**
     * Like myLiveData, assigned only in onLoad, so observers must read it after onLoad has run
     * with a userId.
     */
    lateinit var errorNetwork: LiveData<Throwable>

    private lateinit var config: PagedList.Config

    /**
     * tenant chooses the api: non-null uses the tenant-based profile and listing calls, null uses
     * the legacy ones.
     */
    private var userId: String? = null
    private var tenant: String? = null
    private var profileType: ProfileType? = null

    /**
     * The Boolean is true only while initComplete is still false, which marks the profile emitted
     * by the first successful load.
     */
    var showSellerProfile = MutableLiveData<Event<Pair<SellerProfileDisplayDto, Boolean>>>()
    var setToolbarTitle = MutableLiveData<Event<String>>()
    /**
     * Both follow and unfollow set the first value to true; the FollowState carries the new state
     * and count.
     */
    var setFolloweeState = MutableLiveData<Event<Pair<Boolean, FollowState>>>()

    /**
     * Set only after a whole profile load finishes without an exception.
     */
    private var initComplete = false
    private val pageSize = 20

    private var sellerProfileDto: SellerProfileDisplayDto? = null

    override fun onCleared() {
    }

    /**
     * Invalidating the current source makes the paging library call SoiDataSourceFactory.create
     * again; the new list reaches mediatorLiveData and errorNetwork switches to the new source's
     * errorEvent.
     */
    override fun refresh() {
        myLiveData.value?.dataSource?.invalidate()
    }

    /**
     * profileType is passed as null, so when the event's tenant is also null, initFromArguments
     * falls back to ProfileType.Dba.
     */
    fun initFromDeepLink(navEvent: SoiNavigationEvent) {
        initFromArguments(navEvent.tenant, navEvent.userId, null)
    }

    /**
     * Stores the values only; nothing is loaded until onLoad.
     */
    fun initFromArguments(tenant: String?, userId: String?, profileType: ProfileType?) {
        this.tenant = tenant
        this.userId = userId
        this.profileType = profileType

        // Set default value for old tenant
        if (tenant == null && profileType == null) {
            this.profileType = ProfileType.Dba
        }
    }

    /**
     * The profile is fetched on every call, but the pipeline is built at most once. Example: the
     * first call with a userId builds the pipeline and emits the profile with true; a later call
     * skips the build and emits with false. If a load failed, initComplete stays false, so the
     * screen view is tracked again and the next profile is still emitted with true.
     */
    fun onLoad() {

        // initComplete only becomes true after a profile has been shown. The config, the factory
        // and the paged list are built only once.
        if (!initComplete) {
            // Tracking
            EcgTracker.trackScreenView("ResultsSeller")

            // Set source
            userId?.takeIf { !::myLiveData.isInitialized }?.let { uid ->

                // Set config
                config = PagedList.Config.Builder()
                        .setPageSize(pageSize)
                        .setInitialLoadSizeHint(pageSize)
                        .setEnablePlaceholders(false)
                        .build()

                // Create data source
                val factory = SoiDataSourceFactory(api, tenant, uid, profileType?.isDealer() ?: false)
                // switchMap drops the previous source's errorEvent whenever the factory posts a
                // new source.
                errorNetwork = Transformations.switchMap<SoiPageKeyedDataSource, Throwable>(
                        factory.sourceLiveData
                ) { it.errorEvent }
                // Pages are keyed by Int page numbers; the config uses 20 for both the page size
                // and the initial load hint, without placeholders.
                myLiveData = LivePagedListBuilder<Int, SoiListItem>(factory, config).build()

                // Connect data to mediator live data
                mediatorLiveData.apply {
                    addSource(myLiveData) {
                        value = it
                    }
                }
            }
        }

        // Load data
        userId?.let { uid ->

            uiJob {
                // Failures of the legacy path land in the outer catch, while the tenant path
                // catches its own errors so it can fall through to the legacy call.
                try {
                    // Stays true until a profile has been loaded via the new api
                    var fallback = true

                    // With no tenant this block is skipped and the legacy api is used directly.
                    tenant?.let { t ->
                        async {
                            try {
                                getProfile(t, uid)
                            } catch (e: Exception) {
                                // Returning null leaves fallback true, so the legacy api is tried
                                // next.
                                Log.warn("Can not load profile $t-$uid", e)
                                null
                            }
                        }.await()?.also { profileDto ->

                            sellerProfileDto = SellerProfileDisplayDto.mapSellerProfile(profileDto, null)

                            // sellerProfileDto was just assigned from a non-null result, so the !!
                            // cannot fail here.
                            showSellerProfile.value = Event(
                                    Pair(sellerProfileDto!!, !initComplete)
                            )

                            setToolbarTitle.value = Event(sellerProfileDto!!.pageTitle)

                            fallback = false
                        }
                    }

                    // Load seller profile via old api
                    if (fallback) {
                        (profileType?.isDealer() ?: false).let {
                            // Passes 2 when the profile type is a dealer and 1 otherwise; a null
                            // profileType counts as not a dealer.
                            sellerProfileDto = async {
                                getProfileLegacy(uid, if (it) 2 else 1)
                            }.await().let { sProfile ->
                                SellerProfileDisplayDto.mapSellerProfile(resources, uid, it, sProfile)
                            }

                            showSellerProfile.value = Event(
                                    Pair(sellerProfileDto!!, !initComplete)
                            )

                            setToolbarTitle.value = Event(sellerProfileDto!!.pageTitle)


                        }
                    }

                    // Reached only if no exception escaped, so a failed load leaves the next
                    // onLoad treating itself as the first.
                    initComplete = true

                } catch (e: Exception) {
                    // Shows the error for failures from the legacy profile load.
                    messageEvents.showError(e)
                }
            }
        }
    }

    fun onShowItem(listingUrl: String) {
        // When no listing id can be extracted, nothing is tracked and no navigation happens.
        UrlSchemeHelper.extractListingIdFromUrl(listingUrl, 2)?.let { listingId ->
            // Tracking
            Tracker.resultsSeller.userEvent(DbaTrackCategoryResultsSeller.Action.OpenVip)

            // Navigate to VIP
            navigationVipEvents.navigateToVip(listingId, false, false, null, false)
        }
    }

    fun onWebsiteClick(url: String) {
        // Tracking
        Tracker.resultsSeller.userEvent(DbaTrackCategoryResultsSeller.Action.ExternalLinkClick)

        // Open in browser
        externalAppEvents.openUrlInBrowser(url)
    }

    /**
     * Does nothing when no profile is loaded or the profile has no address.
     */
    fun onSellerAddress() {
        // Tracking
        // No tracking here at this moment

        // Make uri and parse navigation intent
        sellerProfileDto?.address?.let { address ->
            externalAppEvents.openNavigationInMaps(getNavigationUri(address))
        }
    }

    /**
     * The tracking stage begins even when the list is empty.
     */
    fun onSellerCall(phones: List<String>) {
        // Tracking
        Tracker.resultsSeller
                .userEventStage(DbaTrackCategoryResultsSeller.Action.R2SPhone)
                .begin()

        // Zero numbers only logs, one opens the dialer directly and two or more ask the user to
        // pick.
        when (phones.size) {
            0 -> Log.error("Phone number not available on VIP for call")
            1 -> externalAppEvents.openDialerForCall(phones.first())
            else -> dialogEvents.showPhoneNumbersForCall.value = Event(phones)
        }
    }

    fun onFollowUserClick() {
        // Without a login, the stage is tracked as failed and a message is shown; no request is
        // sent.
        if (!loginService.isLoggedIn()) {

            // Tracking
            Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser, "NotLoggedIn")
                    .fail()

            messageEvents.showInformation(resources.getString(R.string.follow_user_login_required))

        } else {
            // Update counter
            val newFollowCount = sellerProfileDto?.followCount?.plus(1)

            sellerProfileDto?.sellerId?.let { sellerId ->

                // Tracking
                Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser)
                        .begin()

                // The local profile and the UI change only in onSuccess, so a failed request
                // leaves the shown count as it was.
                userService.followUser(sellerId, object : SuccessCallback {
                    override fun onSuccess() {

                        // Tracking
                        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser)
                                .success()

                        // Update local change
                        sellerProfileDto?.userFollowed = true
                        sellerProfileDto?.followCount = newFollowCount

                        // Back to UI
                        setFolloweeState.value = Event(Pair(
                                true,
                                FollowState(isFollowing = true, followCount = newFollowCount)
                        ))
                    }

                    // Local state is left untouched; only tracking and an error message happen.
                    override fun onError(error: Any?) {

                        // Tracking
                        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser)
                                .fail()

                        messageEvents.showError(error)
                    }
                })
            }
        }
    }

    /**
     * Unlike following, no login check is made before sending the request.
     */
    fun onUnFollowUserClick() {

        // Update counter
        val newFollowCount = sellerProfileDto?.followCount?.minus(1)

        sellerProfileDto?.sellerId?.let { sellerId ->

            // Tracking
            Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser)
                    .begin()

            userService.unfollowUser(sellerId, object : SuccessCallback {
                override fun onSuccess() {

                    // Tracking
                    Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser)
                            .success()

                    // Update local change
                    sellerProfileDto?.userFollowed = false
                    sellerProfileDto?.followCount = newFollowCount

                    // Back to UI
                    setFolloweeState.value = Event(Pair(
                            true,
                            FollowState(isFollowing = false, followCount = newFollowCount)
                    ))
                }

                override fun onError(error: Any?) {

                    // Tracking
                    Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser)
                            .fail()

                    messageEvents.showError(error)
                }
            })
        }
    }

    // -----------------------------------------------------------------
    // Private
    // -----------------------------------------------------------------

    private fun getNavigationUri(address: AddressDto): Uri {
        // Builds a google.navigation uri; the whole address query is percent-encoded so commas and
        // spaces survive.
        return Uri.parse("google.navigation:q=${Uri.encode(getAddressQuery(address))}")
    }

    private fun getAddressQuery(address: AddressDto): String {
        val nAddr = address.address ?: ""
        val nZip = address.zip ?: ""
        val nCity = address.city ?: ""

        // Missing parts become empty strings. Example: address null, zip "1000", city "Town" gives
        // ", 1000 Town".
        return String.format("%s, %s %s", nAddr, nZip, nCity)
    }

    /**
     * Runs on the caller's coroutine context; onLoad calls it inside async and awaits it at once.
     */
    internal suspend fun getProfile(tenant: String, userId: String): ProfileDto {
        return retryIO {
            api.getProfile(tenant, userId)
        }
    }

    internal suspend fun getProfileLegacy(userId: String, ownerType: Int): SellersProfileResponse {
        return retryIO {
            api.getProfileLegacy(userId, ownerType)
        }
    }

    /**
     * Data source factory
     */
    class SoiDataSourceFactory(
            private val api: DbaRestApi, private val tenant: String?,
            private val userId: String, private val isDealer: Boolean) : DataSource.Factory<Int, SoiListItem>() {

        /**
         * Uses postValue because the paging library may call create off the main thread.
         */
        val sourceLiveData: MutableLiveData<SoiPageKeyedDataSource> = MutableLiveData()

        /**
         * Called on first build and again after each invalidation, so each source serves one
         * generation of pages.
         */
        override fun create(): DataSource<Int, SoiListItem> {
            val source = SoiPageKeyedDataSource(api, tenant, userId, isDealer)
            sourceLiveData.postValue(source)
            return source
        }
    }

    /**
     * Data source
     */
    class SoiPageKeyedDataSource(internal val api: DbaRestApi,
                                    private val tenant: String?,
                                    private val userId: String,
                                    private val isDealer: Boolean) : PageKeyedDataSource<Int, SoiListItem>() {

        /**
         * On failure the load callback is never called, so that load yields no result; the error
         * is posted here instead.
         */
        var errorEvent = MutableLiveData<Throwable>()

        /**
         * Always starts at page key 1 with no previous key.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SoiListItem>) {
            try {
                loadData(1, params.requestedLoadSize).let {
                    callback.onResult(it.first, null, it.second)
                }
            } catch (e: Exception) {
                errorEvent.postValue(e)
            }
        }

        /**
         * params.key is the nextPage returned by the previous load.
         */
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SoiListItem>) {
            try {
                loadData(params.key, params.requestedLoadSize).let {
                    callback.onResult(it.first, it.second)
                }
            } catch (e: Exception) {
                errorEvent.postValue(e)
            }
        }

        /**
         * Left empty: the initial load passes a null previous key, so no earlier page is
         * requested.
         */
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SoiListItem>) {
            // Loading up is not supported
        }

        /**
         * The tenant api supplies its own next page. The legacy api is zero-based (pageKey - 1)
         * and its next page is guessed. Example: requesting 20 and getting 20 gives next key 2,
         * while getting 13 gives null and ends paging.
         */
        private fun loadData(pageKey: Int, requestedLoadSize: Int): Pair<List<SoiListItem>, Int?> {

            var listItems: List<SoiListItem>
            var nextPage: Int?

            if (tenant != null) {

                // Get listings new
                val soiListings = getProfileListings(tenant, userId, pageKey)
                listItems = soiListings.listings.map { SoiListItem(it) }
                nextPage = soiListings.nextPage

            } else {

                // Get listings
                val soiResult = getProfileListingsLegacy(userId, if (isDealer) 2 else 1, pageKey - 1, requestedLoadSize)

                // Map page result to ui
                listItems = soiResult.items.map {
                    SoiListItem(it.mapToSellersOtherItem())
                }

                // Find next page key
                nextPage = if (listItems.size < requestedLoadSize) {
                    null
                } else {
                    // We can't get real next page key with old API
                    pageKey + 1
                }
            }

            return Pair(listItems, nextPage)
        }

        private fun getProfileListings(tenant: String, userId: String, page: Int): SoiListingsDto {
            // runBlocking holds the paging thread until the IO-dispatched request returns, which
            // the synchronous load methods need.
            return runBlocking {
                withContext(Dispatchers.IO) {
                    retryIO {
                        api.getProfileListings(tenant, userId, page)
                    }
                }
            }
        }

        /**
         * ownerType uses the same 2 or 1 choice as the profile call, from isDealer.
         */
        private fun getProfileListingsLegacy(userId: String, ownerType: Int, page: Int, pageSize: Int): SellersOtherItemsResponse {
            return runBlocking {
                withContext(Dispatchers.IO) {
                    retryIO {
                        api.getProfileListingsLegacy(userId, ownerType, page, pageSize)
                    }
                }
            }
        }
    }

    /**
     * followCount is nullable because it is derived from the profile's nullable followCount.
     */
    data class FollowState(val isFollowing: Boolean, val followCount: Int?)
}
