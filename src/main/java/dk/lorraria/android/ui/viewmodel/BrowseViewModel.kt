/*
 * Drives a browse screen for one taxonomy location. It posts the title, vertical search, latest
 * searches, child items, blog content and ad info as one-shot Event values, and turns user actions
 * into navigation events. setLocation must run before loadCurrentLocation, since every loader
 * reads the lateinit currentLocation. Model results arrive through TypedCallback, and browse items
 * and blog content are kept in fields so that later loads repost them without a model call. Filter
 * changes only set bits in updateFlags, and onUpdateVerticalSearch later reads those bits to
 * choose between a full reload and an abundance count.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdvertisingInfo
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.filters.Filter
import dk.lorraria.android.filters.FilterValue
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.search.VerticalSearch
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.taxonomy.TaxonomyLocationId
import dk.lorraria.android.taxonomy.TaxonomyMarketing
import dk.lorraria.android.taxonomy.TaxonomySection
import dk.lorraria.android.ui.model.BrowseModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker

import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.LatestSearchDto
import io.swagger.client.model.LatestSearchesResponse

import javax.inject.Inject

class BrowseViewModel @Inject
constructor(
  private val model: BrowseModel,
  private val resources: Resources,
  private val loginService: LoginService,
  private val advertisingHelper: DbaAdvertisingHelper
) : DbaViewModel() {

  // The Boolean in the pair is the showAll value at the time of posting.
  val setVerticalSearch = MutableLiveData<Event<Pair<VerticalSearch, Boolean>>>()
  val setVerticalSearchAbundance = MutableLiveData<Event<Int>>()
  // The Boolean is true when the user is logged in, even when the load failed, and false when
  // logged out.
  val setLatestSearches = MutableLiveData<Event<Pair<LatestSearchesResponse, Boolean>>>()
  val setBrowseItems = MutableLiveData<Event<List<TaxonomyItem>>>()
  val setTitle = MutableLiveData<Event<String>>()
  val setBlogContent = MutableLiveData<Event<BlogContentResponse>>()
  val setAdvertisingInfo = MutableLiveData<Event<AdvertisingInfo>>()

  // Reading this before setLocation throws UninitializedPropertyAccessException.
  private lateinit var currentLocation: TaxonomyItem
  // After the first successful load, addBlogContent reposts this value instead of asking the model
  // again.
  private var blogContent: BlogContentResponse? = null
  private var latestSearches: LatestSearchesResponse? = null
  private var browseItems: List<TaxonomyItem>? = null
  private var showAll: Boolean = false
  // Bitmask of UPDATE_MODEL and UPDATE_ABUNDANCE, reset only by clearUpdate.
  private var updateFlags: Int = 0
  // If every id of a location is zero or less, the previous value is kept.
  private var trackCategory: String = "CategoryBrowseL1"

  fun setLocation(location: TaxonomyItem) {
    currentLocation = location
  }

  fun loadCurrentLocation() {
    currentLocation.locationId?.let { trackScreenView(it) }
    setTitle.value = Event(currentLocation.name)
    clearUpdate()
    // Sections get latest searches only after their vertical search arrives, through
    // updateVerticalSearch.
    if (currentLocation is TaxonomySection) {
      addVerticalMarketingBanner()
      addVerticalSearch()
    } else {
      addLatestSearches()
    }
    addBrowseItems()
  }

  fun trackScreenView(locationId: TaxonomyLocationId) {
    // The deepest positive id wins. For example, section 3, category 5 and classification 0 gives
    // "CategoryBrowseL2".
    when {
      locationId.classificationId > 0 -> trackCategory = "CategoryBrowseL3"
      locationId.categoryId > 0 -> trackCategory = "CategoryBrowseL2"
      locationId.sectionId > 0 -> trackCategory = "CategoryBrowseL1"
    }

    EcgTracker.trackScreenView(trackCategory)
  }

  fun clearUpdate() {
    updateFlags = 0
  }

  fun onFilterValueChanged(filter: Filter, value: FilterValue) {
    // Changing a dependent parent needs a full model reload, while other filters only need a new
    // count. The bits are OR-ed, so both can be pending at once.
    requestUpdate(if (filter.isDependentParent) UPDATE_MODEL else UPDATE_ABUNDANCE)
    model.onFilterValueChanged(filter, value)
  }

  fun onBrowseLocation(location: TaxonomyItem) {
    val locationId = location.locationId
    // Only a location with all three ids positive opens search results; any shallower one opens
    // another browse page.
    if (locationId.sectionId > 0 && locationId.categoryId > 0 && locationId.classificationId > 0) {
      navigationSearchEvents.navigateToSrpByLocation.value = Event(location)
    } else {
      navigationSearchEvents.navigateToBrowsePage(location)
    }
  }

  fun onLatestSearch(latestSearch: LatestSearchDto) {
    EcgTracker.trackUserEvent(trackCategory, "PerformLatestSearch")
    navigationSearchEvents.navigateToSrp.value = Event(SearchQuery(latestSearch.searchUrl))
  }

  fun onUnauthenticatedUserLatestSearches() {
    execute(navigationMainEvents.navigateToLogin)
  }

  fun onVerticalSearch() {
    Log.breadcrumb("BrowseViewModel.onVerticalSearch")

    val verticalSearchModel = model.verticalSearchQuery
    // When the model has no query, nothing is posted.
    verticalSearchModel?.let { navigationSearchEvents.navigateToSrp.value = Event(it) }
  }

  fun onShowAll(showAll: Boolean) {
    Log.breadcrumb("BrowseViewModel.onShowAll")
    this.showAll = showAll
    // Nothing is posted until the model holds a vertical search; showAll is still stored for the
    // next post.
    model.verticalSearch?.let {
      setVerticalSearch.value = Event(Pair(it, showAll))
    }
  }

  fun onUpdateVerticalSearch() {
    // UPDATE_MODEL takes precedence: flags 3 (both bits) run only the reload. The flags are not
    // cleared here.
    if (updateFlags and UPDATE_MODEL != 0) {
      dialogEvents.showProgress()
      model.updateVerticalSearchModel(object : TypedCallback<VerticalSearch> {
        override fun onSuccess(result: VerticalSearch) {
          dialogEvents.hideProgress()
          updateVerticalSearch(result)
        }

        override fun onError(error: Any?) {
          dialogEvents.hideProgress()
          messageEvents.showError(error)
        }
      })
    } else if (updateFlags and UPDATE_ABUNDANCE != 0) {
      model.getVerticalSearchAbundance(object : TypedCallback<Int> {
        override fun onSuccess(result: Int) {
          setVerticalSearchAbundance.value = Event(result)
        }

        override fun onError(error: Any?) {
          messageEvents.showError(error)
        }
      })
    }
  }

  fun openBlogUrl(url: String) {
    navigationMainEvents.navigateToWebView.value = Event(Pair(resources.getString(R.string.title_dba_guide), url))
  }

  private fun requestUpdate(flag: Int) {
    updateFlags = updateFlags or flag
  }

  // Hides the progress shown by addVerticalSearch or onUpdateVerticalSearch, then loads latest
  // searches and blog content.
  private fun updateVerticalSearch(search: VerticalSearch) {
    dialogEvents.hideProgress()
    setVerticalSearch.value = Event(Pair(search, showAll))
    addLatestSearches()
    addBlogContent()
  }

  private fun addBlogContent() {
    blogContent?.let {
      setBlogContent.value = Event(it)
    }
      ?: run {
        model.getBlogContent(currentLocation, object : TypedCallback<BlogContentResponse> {
          override fun onSuccess(result: BlogContentResponse) {
            blogContent = result
            setBlogContent.value = Event(result)
          }

          // Errors are ignored and blogContent stays null, so the next call retries.
          override fun onError(error: Any?) {
          }
        })
      }
  }

  private fun addLatestSearches() {
    if (loginService.isLoggedIn) {
      model.getLatestSearches(currentLocation, object : TypedCallback<LatestSearchesResponse> {
        override fun onSuccess(result: LatestSearchesResponse) {
          latestSearches = result
          setLatestSearches.value = Event(Pair(result, true))
        }

        override fun onError(error: Any?) {
          // On failure, an empty response is posted as logged in, so the observer sees a signed-in
          // user with no searches.
          setLatestSearches.value = Event(Pair(LatestSearchesResponse(), true))
        }
      })
    } else {
      // Logged-out users get an empty response without a network call.
      setLatestSearches.value = Event(Pair(LatestSearchesResponse(), false))
    }
  }

  private fun addBrowseItems() {
    browseItems?.let {
      setBrowseItems.value = Event(it)
    }
      ?: run {
        model.getChildrenForCurrentLocation(currentLocation, object : TypedCallback<List<TaxonomyItem>> {
          override fun onSuccess(result: List<TaxonomyItem>) {
            browseItems = result
            setBrowseItems.value = Event(result)
          }

          // browseItems stays null, so the next addBrowseItems retries the load.
          override fun onError(error: Any?) {
            messageEvents.showError(error)
          }
        })
      }
  }

  private fun addVerticalMarketingBanner() {
    // The cast holds because loadCurrentLocation calls this only when currentLocation is a
    // TaxonomySection.
    val section = currentLocation as TaxonomySection
    // With no marketing data, no advertising info is posted.
    if (section.marketing != null) {
      val marketing: TaxonomyMarketing = section.marketing
      val advertisingInfo = advertisingHelper.getAdvertisingInfoForAdUnit(
          DbaAdvertisingHelper.PAGETYPE_VERTICAL,
          marketing.adUnitId,
          advertisingHelper.verticalAdSizes()
      )
      setAdvertisingInfo.value = Event(advertisingInfo)
    }
  }

  private fun addVerticalSearch() {
    // First try to send a cached model
    val search = model.verticalSearch
    search?.let {
      updateVerticalSearch(it)
    } ?: run {
      // The progress shown here is hidden by updateVerticalSearch on success or by onError on
      // failure.
      dialogEvents.showProgress()
      model.loadVerticalSearchModel(currentLocation, object : TypedCallback<VerticalSearch> {
        override fun onSuccess(result: VerticalSearch) {
          updateVerticalSearch(result)
        }

        override fun onError(error: Any?) {
          dialogEvents.hideProgress()
          messageEvents.showError(error)
        }
      })
    }
  }

  companion object {
    /**
     * The values 2 and 1 occupy separate bits, so updateFlags can hold both.
     */
    private const val UPDATE_MODEL = 1 shl 1
    private const val UPDATE_ABUNDANCE = 1 shl 0
  }
}
