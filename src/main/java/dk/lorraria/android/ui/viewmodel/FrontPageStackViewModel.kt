/*
 * Backs the front page: pages feed items from the REST API through a Paging data source and turns
 * item clicks, call-to-action buttons and favorite toggles into tracking calls plus navigation or
 * message events. The selected feed key LiveData is shared with every data source the factory
 * creates. Setting it invalidates the current source, so the paging library builds a fresh one
 * that loads page 1 for that key. Each source reports the server's feed key, feed tabs,
 * personalization flag and errors through its own LiveData, which the view model re-exposes by
 * switching to the newest source. Login changes arrive over EventBus, which is registered in init
 * and unregistered in onCleared.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import dk.lorraria.android.R
import dk.lorraria.android.api.model.frontpage.FrontPageFeed
import dk.lorraria.android.api.model.frontpage.FrontPageFeedKey
import dk.lorraria.android.api.model.frontpage.FrontPageItem
import dk.lorraria.android.api.model.frontpage.FrontPageItemContentType
import dk.lorraria.android.api.retrofit.DbaRestApi
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.LoginChangedEvent
import dk.lorraria.android.extensions.mapToCtaItem
import dk.lorraria.android.extensions.mapToGalleryItem
import dk.lorraria.android.extensions.mapToGuideItem
import dk.lorraria.android.extensions.retryIO
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.TaxonomyService
import dk.lorraria.android.services.UserSelectLocationService
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.tracking.CtrTrackingInterface
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryHomepage
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fragment.FrontPageListItem
import dk.lorraria.android.ui.util.FrontPageViewModelItem
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FrontPageStackViewModel @Inject constructor(
  private val ctrTracking: CtrTrackingInterface,
  private val favoriteService: FavoriteService,
  internal val dbaApi: DbaRestApi,
  private val loginService: LoginService,
  userSelectLocationService: UserSelectLocationService,
  private val taxonomyService: TaxonomyService,
  private val resources: Resources
) : DbaViewModel() {

  /**
   * Used as both the page size and the initial load hint, so the first request and every later
   * request ask for the same amount.
   */
  private val pageSize = 20
  /**
   * Key the user picked. It is null until changeFeed runs or after a login change, and is passed
   * to the API unchanged.
   */
  private val selectedFeedKey = MutableLiveData<String>()
  /**
   * Key reported back by the server on each page load; feedKey exposes it, so it can differ from
   * what was selected.
   */
  private val returnedFeedKey = MutableLiveData<String>()
  private val config: PagedList.Config
  private var listingsLocalData: LiveData<PagedList<FrontPageListItem>>
  // Mediator exposing the paged front page items
  val listingsMediatorData = MediatorLiveData<PagedList<FrontPageListItem>>()

  private var cachedTaxonomySections: List<TaxonomyItem>? = null

  var errorNetwork: LiveData<Throwable>
  val feedKey: String?
    get() = returnedFeedKey.value

  var updateFeeds: LiveData<List<FrontPageFeedKey>>
  val showVipPreview = MutableLiveData<Event<FrontPageViewModelItem>>()
  val updateUi = MutableLiveData<Event<Boolean>>()
  var showPersonalization: LiveData<Boolean>
  val askForLocationPermission = MutableLiveData<Event<Boolean>>()
  var firstLoad = true

  val rootLocation: TaxonomyItem
    get() = taxonomyService.getRootItem()

  class FrontPageItemsDataSourceFactory(
    private val userSelectLocationService: UserSelectLocationService,
    private val dbaApi: DbaRestApi,
    private val selectedFeedKey: MutableLiveData<String>,
    private val returnedFeedKey: MutableLiveData<String>
  ) : DataSource.Factory<Int, FrontPageListItem>() {

    // Holds the most recently created data source so the switchMaps in init can follow its event
    // LiveData.
    val mutableLiveData = MutableLiveData<FrontPageItemsDataSource>()

    override fun create(): DataSource<Int, FrontPageListItem> {
      val unboundedPageKeyedDataSource = FrontPageItemsDataSource(
          userSelectLocationService,
          dbaApi,
          selectedFeedKey,
          returnedFeedKey)
      // postValue delivers the new source asynchronously; only then do the switchMaps drop the old
      // source's events.
      mutableLiveData.postValue(unboundedPageKeyedDataSource)
      return unboundedPageKeyedDataSource
    }
  }

  class FrontPageItemsDataSource(
    private val userSelectLocationService: UserSelectLocationService,
    internal val dbaApi: DbaRestApi,
    private val selectedFeedKey: MutableLiveData<String>,
    private val returnedFeedKey: MutableLiveData<String>
  ) : PageKeyedDataSource<Int, FrontPageListItem>() {

    var errorEvent = MutableLiveData<Throwable>()
    var feedsEvent = MutableLiveData<List<FrontPageFeedKey>>()
    var showPersonalizationEvent = MutableLiveData<Boolean>()

    override fun loadInitial(
      params: LoadInitialParams<Int>,
      callback: LoadInitialCallback<Int, FrontPageListItem>
    ) {
      try {
        // Always requests page 1 and ignores the requested load size; the location is read fresh
        // on each load.
        val res = getFeedItems(selectedFeedKey.value, 1, userSelectLocationService.getCurrentLocation())
        Log.breadcrumb("FrontPageDataSource:loadInitial")

        // The previous key is null, so paging never calls loadBefore. The next page from the
        // response becomes the key for loadAfter.
        callback.onResult(mapData(res.feedKey, res.items.toMutableList()), null, res.nextPage)
        returnedFeedKey.postValue(res.feedKey)
        feedsEvent.postValue(res.feeds.toMutableList())
        showPersonalizationEvent.postValue(res.displayCustomizationOptions == true)
      } catch (t: Exception) {
        // On failure only errorEvent is posted and the callback is not invoked.
        errorEvent.postValue(t)
      }
    }

    override fun loadAfter(
      params: LoadParams<Int>,
      callback: LoadCallback<Int, FrontPageListItem>
    ) {
      try {
        // params.key is the nextPage of the previous response; once a response returns a null
        // nextPage, paging requests nothing further.
        val res = getFeedItems(selectedFeedKey.value, params.key, userSelectLocationService.getCurrentLocation())
        returnedFeedKey.postValue(res.feedKey)
        feedsEvent.postValue(res.feeds)
        showPersonalizationEvent.postValue(res.displayCustomizationOptions == true)

        callback.onResult(mapData(res.feedKey, res.items), res.nextPage)
        Log.breadcrumb("FrontPageDataSource:loadAfter")

      } catch (t: Exception) {
        errorEvent.postValue(t)
      }
    }

    private fun getFeedItems(selectedFeedKey: String?, page: Int, location: Location?): FrontPageFeed {
      // runBlocking bridges the suspending retryIO to these synchronous callbacks, blocking the
      // paging thread until the request and any retries finish.
      return runBlocking {
        retryIO {
          dbaApi.getFrontPageFeed(
            selectedFeedKey,
            page,
            location?.latitude,
            location?.longitude
          )
        }
      }
    }

    private fun mapData(feedKey: String?, items: List<FrontPageItem>): List<FrontPageListItem> {
      val result = mutableListOf<FrontPageListItem>()
      // Items with a null type are dropped, and the when has no else branch, so other types are
      // skipped too. For example, [Gallery, null, Guide] yields two list items.
      items.filter { it.type != null }.forEach { item ->
        when (item.type) {
          FrontPageItemContentType.Gallery -> FrontPageListItem(item.mapToGalleryItem(feedKey)).also { result.add(it) }
          FrontPageItemContentType.Guide -> FrontPageListItem(item.mapToGuideItem(feedKey)).also { result.add(it) }
          FrontPageItemContentType.CallToAction -> FrontPageListItem(item.mapToCtaItem(feedKey)).also { result.add(it) }
        }
      }

      return result
    }

    /**
     * Left empty because loading only moves forward from page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FrontPageListItem>) {}
  }

  init {
    // Starts the asynchronous section fetch before the paging setup runs.
    cacheTaxonomySections()
    EventBus.getDefault().register(this)
    config = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setEnablePlaceholders(false)
        .build()

    val factory = FrontPageItemsDataSourceFactory(userSelectLocationService, dbaApi, selectedFeedKey, returnedFeedKey)
    // switchMap re-subscribes whenever a new source is posted, so after an invalidation observers
    // see only the new source's events.
    updateFeeds = Transformations.switchMap(factory.mutableLiveData) { it.feedsEvent }
    showPersonalization = Transformations.switchMap(factory.mutableLiveData) { it.showPersonalizationEvent }
    errorNetwork = Transformations.switchMap(factory.mutableLiveData) { it.errorEvent }

    // The built PagedList LiveData swaps in a new list whenever the current data source is
    // invalidated.
    listingsLocalData = LivePagedListBuilder(factory, config).build()
    listingsMediatorData.addSource(listingsLocalData) { newData: PagedList<FrontPageListItem>? -> listingsMediatorData.value = newData }

    // Any change to the selected key invalidates the current source. The factory then creates a
    // new one that reads the new key and starts again from page 1.
    listingsMediatorData.addSource(selectedFeedKey) { listingsLocalData.value?.dataSource?.invalidate() }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginChangedEvent(event: LoginChangedEvent) {
    // Clearing the key goes through the mediator source above, so the feed reloads without a
    // selected key.
    selectedFeedKey.value = null
    updateUi.value = Event(true)
  }

  override fun onCleared() {
    super.onCleared()
    // Balances the register call in init so the bus no longer holds this instance.
    EventBus.getDefault().unregister(this)
    favoriteService.dispose()
    loginService.dispose()
  }

  fun requestRefresh() {
    // Does nothing when no list has been emitted yet, because the value is then null.
    listingsMediatorData.value?.dataSource?.invalidate()
  }

  fun clickItem(item: FrontPageViewModelItem) {
    // Only Gallery and Guide react here. Call-to-action items go through clickCtaItemOpen and
    // clickCtaItemDismiss, and other types do nothing.
    when (item.type) {
      FrontPageItemContentType.Gallery -> item.also {
        Tracker.homepage.userEvent(
            DbaTrackCategoryHomepage.Action.OpenVip,
            it.feedKey)
        ctrTracking.trackClick(it.feedKey, it.selfUrl)
        navigationVipEvents.navigateToVip(it.id)
      }

      FrontPageItemContentType.Guide -> item.also {
        Tracker.homepage.userEvent(
            DbaTrackCategoryHomepage.Action.OpenGuide,
            it.feedKey)
        // A guide without a self URL is still tracked but does not navigate.
        item.selfUrl?.let { url ->
          navigationMainEvents.navigateToWebView(resources.getString(R.string.title_dba_guide), url)
        }
      }
    }
  }

  fun longClickItem(item: FrontPageViewModelItem) {
    // Only gallery items open a preview; long clicks on any other type are ignored.
    when (item.type) {
      FrontPageItemContentType.Gallery -> {
        item.also {
          Tracker.homepage.userEvent(
              DbaTrackCategoryHomepage.Action.VipPreview,
              it.feedKey)
          showVipPreview.value = Event(it)
        }
      }
    }
  }

  fun clickCtaItemOpen(item: FrontPageViewModelItem) {
    // Ping tracking url if set
    item.openTrackingLink?.href?.also { callCtaOpenCloseAction(it) }

    // Execute deeplink
    item.openLink?.apply {
      // Navigation happens only when the open link has an href; the analytics event is sent only
      // if tracking text is also set.
      href?.also { url ->
        gaTrackingText?.also {
          EcgTracker.trackUserEvent("Homepage", it, url)
        }
        navigationMainEvents.executeDeepLink(url)
      }
    }
  }

  fun clickCtaItemDismiss(item: FrontPageViewModelItem) {
    item.dismissLink?.apply {
      // A dismiss without an href does nothing. Otherwise it is tracked, posted to the API, and
      // the list is refreshed.
      href?.also { url ->
        gaTrackingText?.also {
          EcgTracker.trackUserEvent("Homepage", it, url)
        }
        callCtaOpenCloseAction(url)
      }
    }
  }

  /**
   * Runs on the UI job: it posts the action, waits for it, then invalidates the list. Any
   * exception skips the refresh and is shown through messageEvents.
   */
  private fun callCtaOpenCloseAction(url: String) {
    uiJob {
      try {
        val deferUnit: Deferred<Unit?> = async { dbaApi.postAction(url) }
        deferUnit.await()
        requestRefresh()
      } catch (ex: Exception) {
        ex.also {
          messageEvents.showError(it)
        }
      }
    }
  }

  fun clickAddFavorite(item: FrontPageListItem) {
    Tracker.homepage.userEvent(
        DbaTrackCategoryHomepage.Action.WatchlistAdd,
        item.dto.feedKey)
    // On success the favorite flag is set directly on the list item's data. Errors are ignored, so
    // the flag stays unchanged.
    favoriteService.addFavorite(item.dto.id, object : FavoriteService.ChangeCallback {
      override fun onSuccess(listingId: String) {
        item.dto.favorite = true
      }

      override fun onError(error: Any) {}
    })
  }

  fun clickRemoveFavorite(item: FrontPageListItem) {
    Tracker.homepage.userEvent(
        DbaTrackCategoryHomepage.Action.WatchlistRemove,
        item.dto.feedKey)
    favoriteService.removeFavorite(item.dto.id, true, object : FavoriteService.ChangeCallback {
      override fun onSuccess(listingId: String) {
        // Clears the flag only after the service reports success; failures leave it as it was.
        item.dto.favorite = false
      }

      override fun onError(error: Any) {}
    })
  }

  fun changeFeed(feedKey: String) {
    // Re-selecting the current key refreshes in place. A new key goes through the selectedFeedKey
    // source, which reloads from page 1.
    if (feedKey != selectedFeedKey.value) {
      Log.breadcrumb("FrontPageStackViewModel:changeFeed=$feedKey")
      selectedFeedKey.value = feedKey
      this.updateUi.value = Event(true)
      Tracker.homepage.userEvent(
          DbaTrackCategoryHomepage.Action.ChangeTab,
          feedKey)
    } else {
      requestRefresh()
    }
  }

  fun onPersonalization() {
    Tracker.homepage.userEvent(
        DbaTrackCategoryHomepage.Action.PersonalizationStart)
    // Only emits the request; the view handles the permission flow.
    askForLocationPermission.value = Event(true)
  }

  private fun cacheTaxonomySections() {
    // Sections are kept for later use. On error, Throwable and String errors are logged and
    // anything else is dropped silently.
    taxonomyService.getSections(object : TaxonomyService.Callback {
      override fun onSuccess(items: ArrayList<TaxonomyItem>) {
        cachedTaxonomySections = items
      }

      override fun onError(error: Any?) {
        when (error) {
          is Throwable -> Log.error(error)
          is String -> Log.error(error)
        }
      }
    })
  }

  fun handleAppRedirectUrl(appRedirectUrl: String) {
    // The redirect URL is handed unchanged to the deep-link handler.
    navigationMainEvents.executeDeepLink(appRedirectUrl)
  }
}
