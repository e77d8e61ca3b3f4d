/*
 * Backs a seller's profile page: it loads the seller's profile and a paged list of their listings,
 * and turns user actions into one-shot Event values on LiveData fields for the UI to observe. Set
 * tenant and userId through initFromArguments or initFromDeepLink before calling onLoad or first
 * collecting flow, because the profile request and each new SoiDataSource read them when they run.
 * onLoad caches the profile in sellerProfile, which the follow, unfollow and address handlers
 * read. refresh invalidates the last data source, so Pager builds a new one with the current
 * tenant and userId.
 */
package dk.lorraria.android.soi

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.followees.listeners.ErrorReporter
import app.followees.listeners.openUrl
import dk.lorraria.android.R
import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.profile.ProfileDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryResultsSeller
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.util.UrlSchemeHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SellersOtherItemsViewModel @Inject constructor(
  private val backendApi: BackendApi,
  private val loginProvider: LoginProvider,
  private val listingService: ListingService,
  private val followeesService: FolloweesService,
  private val resources: Resources
) : ViewModel() {

  /**
   * Stays null until onLoad succeeds. While it is null, the follow and unfollow jobs and
   * onSellerAddress return without emitting anything.
   */
  private var sellerProfile: SellerProfileDisplayDto? = null

  /**
   * Empty until initFromArguments runs. Any load started before then requests with empty values.
   */
  private var tenant: String = ""
  private var userId: String = ""

  /**
   * Error handling
   */
  val showError: MutableLiveData<Event<Any>> by lazy { MutableLiveData<Event<Any>>() }

  /**
   * Informational message
   */
  val showInformation = MutableLiveData<Event<String>>()

  /**
   * Open URL in browser
   */
  val openUrlInBrowser = MutableLiveData<Event<String>>()

  /**
   * Open a map with navigation
   */
  val openNavigationInMaps = MutableLiveData<Event<Uri>>()

  /**
   * Open dialer for call
   */
  val openDialerForCall = MutableLiveData<Event<String>>()

  /**
   * Phone numbers to call
   */
  var showPhoneNumbersForCall = MutableLiveData<Event<List<String>>>()

  /**
   * Seller profile to be displayed
   */
  var showSellerProfile = MutableLiveData<Event<SellerProfileDisplayDto>>()

  /**
   * Navigate from profile page to VIP
   */
  val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()

  /**
   * Set toolbar title
   */
  var setToolbarTitle = MutableLiveData<Event<String>>()

  /**
   * Set followee state
   */
  var setFolloweeState = MutableLiveData<Event<Pair<Boolean, FollowState>>>()

  /**
   * followCount is null when the cached profile has no count, and arithmetic on it keeps it null.
   */
  data class FollowState(val isFollowing: Boolean, val followCount: Int?)

  /**
   * Cached in viewModelScope so that a new collector, such as a recreated view, reuses the pages
   * already loaded instead of starting over.
   */
  val flow: Flow<PagingData<SoiListItem>>

  /**
   * Holds the source that Pager created most recently, so that refresh can invalidate it.
   */
  private var dataSource: SoiDataSource? = null

  init {
    val flow: Flow<PagingData<SoiListItem>> = Pager(
      config = PagingConfig(
        pageSize = 20
      )
    ) {
      // Pager calls this factory for every generation, including after invalidation, so each
      // source captures the tenant and userId current at that moment.
      SoiDataSource(listingService, tenant, userId).also {
        dataSource = it
      }
    }.flow
    this.flow = flow.cachedIn(viewModelScope)
  }

  class SoiDataSource(
    private val listingService: ListingService,
    private val tenant: String,
    private val userId: String
  ) : PagingSource<Int, SoiListItem>() {

    private val initialPage = 1

    /**
     * Reloads near the user's position by taking the closest loaded page and deriving its own key
     * from a neighbour. A page with prevKey 2 gives 3, and page 1 (prevKey null, nextKey 2) gives
     * 1. Without an anchor it returns null, and load starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SoiListItem>): Int? {
      return state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
      }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SoiListItem> {
      val page = params.key ?: 1

      return try {
        val dto = listingService.getProfileListings(tenant, userId, page)

        // prevKey is null on page 1, so no loads are made before the start. nextKey comes from the
        // backend, and a null value ends appending.
        LoadResult.Page(
          dto.listings.map { SoiListItem(it) },
          prevKey = if (page == initialPage) null else page - 1,
          nextKey = dto.nextPage
        )
      } catch (e: Exception) {
        // Any failure becomes an error result, so Paging shows an error state rather than the
        // exception escaping.
        LoadResult.Error(e)
      }
    }
  }

  private suspend fun getProfile(tenant: String, userId: String): ProfileDto =
    backendApi.request { getProfile(tenant, userId) }

  /**
   * Initialises deep link actions for loading profile screen
   * @param navEvent Profile argument
   */
  fun initFromDeepLink(navEvent: SoiNavigationEvent) {
    // Only stores the arguments. The caller still has to call onLoad.
    initFromArguments(navEvent.tenant, navEvent.userId)
  }

  /**
   * Requires login: when logged out it records a failed stage and posts an information message
   * without calling the service. The local profile and setFolloweeState change only after
   * followUser returns without throwing.
   */
  fun onFollowUserClick() {
    uiJob {
      try {
        // check that user is logged in
        val loggedIn = loginProvider.isLoggedIn()
        if (!loggedIn) {
          Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser, "NotLoggedIn").fail()
          showInformation.postValue(Event(resources.getString(R.string.follow_user_login_required)))
          return@uiJob
        }

        // Computed ahead of the request, for example a count of 5 becomes 6. The first element of
        // the emitted Pair is always true.
        val followCount = sellerProfile?.followCount?.plus(1)

        // follow user if user is followable
        val sellerId = sellerProfile?.sellerId ?: return@uiJob

        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser).begin()
        followeesService.followUser(sellerId)
        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser).success()
        // Updating the cached profile lets a later unfollow start from the new count.
        sellerProfile?.isUserFollowed = true
        sellerProfile?.followCount = followCount
        setFolloweeState.value = Event(Pair(true, FollowState(true, followCount)))
      } catch (exception: Exception) {
        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.FollowUser).fail()
        ErrorReporter.report(exception, showError)
      }
    }
  }

  /**
   * Fetches with the current tenant and userId, caches the mapped profile, and emits it along with
   * its pageTitle as the toolbar title. Failures are logged and sent to showError.
   */
  fun onLoad() {
    uiJob {
      try {
        val profileDto = getProfile(tenant, userId)
        val sellerProfileDisplay = SellerProfileDisplayDto.mapSellerProfile(profileDto, null)
        sellerProfile = sellerProfileDisplay
        showSellerProfile.value = Event(sellerProfileDisplay)
        setToolbarTitle.value = Event(sellerProfileDisplay.pageTitle)
      } catch (throwable: Exception) {
        Log.error(throwable)
        ErrorReporter.report(throwable, showError)
      }
    }
  }

  /**
   * Does nothing when the profile or its address is missing. Otherwise it joins address, zip and
   * city as "address, zip city", with each missing part left empty. It URI-encodes the result into
   * a navigation query. postValue lets it be called from any thread.
   */
  fun onSellerAddress() {
    val sellerItemDetails = sellerProfile
    if (sellerItemDetails?.address == null) {
      return
    }

    val address = sellerItemDetails.address
    val addressString = "${address?.address.orEmpty()}, ${address?.zip.orEmpty()} ${address?.city.orEmpty()}"
    val encodedAddress = Uri.encode(addressString)
    val navUrl = String.format("google.navigation:q=%s", encodedAddress)
    val mapUri = Uri.parse(navUrl)
    openNavigationInMaps.postValue(Event(mapUri))
  }

  /**
   * Every seller event is attributed to the resultsSeller page.
   */
  private fun trackSellerEvent(event: PulseEvent, schemaObject: SchemaObject) {
    PulseTracker.trackEvent(event, null, schemaObject, PulsePageBuilder.resultsSeller)
  }

  /**
   * The call is tracked before the count is checked. With no numbers it only logs a non-fatal
   * error. With one number it opens the dialer directly. With more, it posts the list so the user
   * can choose.
   */
  fun onSellerCall(phones: List<String>) {
    Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.R2SPhone).begin()
    trackSellerEvent(PulseEvent.callSeller, PulseTargetBuilder.createPhoneContact())

    when (phones.size) {
      0 -> Log.error(
        NonFatalException("Phone number not available on VIP for call")
      )
      1 -> {
        // open phone call
        openDialerForCall.postValue(Event(phones.first()))
      }
      else -> {
        // post the phone number list to the page
        showPhoneNumbersForCall.postValue(Event(phones))
      }
    }
  }

  /**
   * When no listing id can be extracted, nothing is tracked or emitted.
   */
  fun onShowItem(listingUrl: String) {
    val id = UrlSchemeHelper.extractListingIdFromUrl(listingUrl, 2)
    if (id != null) {
      Tracker.resultsSeller.userEvent(DbaTrackCategoryResultsSeller.Action.OpenVip)
      navigateToVip.value = Event(VipNavigationEvent(id, false, false, null, false))
    }
  }

  /**
   * Mirrors onFollowUserClick with the count decremented, for example 6 becomes 5, but it does not
   * check login first.
   */
  fun onUnFollowUserClick() {
    uiJob {
      try {
        val followCount = sellerProfile?.followCount?.minus(1)

        // unFollow user if user is followable
        val sellerId = sellerProfile?.sellerId ?: return@uiJob

        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser).begin()
        followeesService.unfollowUser(sellerId)
        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser).success()
        sellerProfile?.isUserFollowed = false
        sellerProfile?.followCount = followCount
        setFolloweeState.value = Event(Pair(true, FollowState(false, followCount)))
      } catch (exception: Exception) {
        Tracker.resultsSeller.userEventStage(DbaTrackCategoryResultsSeller.Action.UnfollowUser).fail()
        ErrorReporter.report(exception, showError)
      }
    }
  }

  /**
   * Tracks the click in both trackers, then hands the URL to openUrl with the browser LiveData.
   */
  fun onWebsiteClick(url: String) {
    Tracker.resultsSeller.userEvent(DbaTrackCategoryResultsSeller.Action.ExternalLinkClick)
    trackSellerEvent(PulseEvent.externalViewItem, PulseTargetBuilder.createExternalContent("ClickOutWebsite"))
    openUrl(url, openUrlInBrowser)
  }

  /**
   * Has no effect until flow has been collected and a source exists.
   */
  fun refresh() {
    dataSource?.invalidate()
  }

  /**
   * Only stores the values. It does not reload the profile, and a data source that already exists
   * keeps its old values until refresh.
   */
  fun initFromArguments(tenant: String, userId: String) {
    this.tenant = tenant
    this.userId = userId
  }
}
