/*
 * Backs a map of search results: it loads listings through LoadListingsCoroutine, toggles
 * favorites with tracking, and runs a preview pager over the listings at a tapped marker. Results
 * reach the screen only through the LiveData fields. previewItemList and previewIndex together set
 * which listing the preview shows, and each preview method rebuilds PreviewState from them.
 * searchQuery must be set through setSearchQuery before searchInArea does anything.
 */
package dk.lorraria.android.srp

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.extensions.updateGeoLocation
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.ListingService
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.util.SrpTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import javax.inject.Inject
import app.srp.callbacks.LoadListingsCoroutine

/**
 * The view model passes itself to LoadListingsCoroutine, so the internal members are reachable
 * from that class.
 */
class SearchResultMapViewModel @Inject constructor(
    internal val listingService: ListingService,
    private val favoriteService: FavoriteService,
    internal val res: Resources,
    private val loginProvider: LoginProvider,
    override val notificationManager: DbaNotificationManager
) : ViewModel(), CanHandleNotificationPermission {

    val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()
    val mapLiveData = MutableLiveData<Event<List<MapListingItem>>>()
    val setMapState = MutableLiveData<MapState>()
    val setPreviewState = MutableLiveData<PreviewState>()
    val zoomToVisibleMarkers = MutableLiveData<Event<Boolean>>()
    override val requestNotificationPermission = MutableLiveData<Event<Boolean>>()

    /**
     * previewItems looks here for other listings that share a marker's position.
     */
    internal val cachedItems = mutableSetOf<MapListingItem>()
    /**
     * Listings that the preview pager steps through, in the order they were added.
     */
    val previewItemList = mutableListOf<MapListingItem>()
    /**
     * Zero-based position in previewItemList; the counter text shows it plus one.
     */
    var previewIndex = 0

    /**
     * Reset to 0 by searchInArea whenever the area changes.
     */
    var pageIndex = 0

    internal var searchQuery: SrpSearchParametersDto? = null
    internal var trackCategory = "ResultsSearch"
    val mapSource: String = "MAP"

    /**
     * The notification permission is only asked for when a user is logged in.
     */
    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean {
        return loginProvider.isLoggedIn()
    }

    internal fun loadListings(page: Int) {
        uiJob(LoadListingsCoroutine(this, page, null))
    }

    fun clickAddFavorite(item: MapListingItem) {
        // Tracking and the favorite call sit in separate try blocks, so a tracking error never
        // stops the favorite from being added.
        uiJob {
            // Tracking
            try {
                EcgTracker.trackUserEvent(trackCategory, "WatchlistAdd")
                PulseTracker.trackEvent(
                    PulseEvent.favoriteAdd,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(item.listingId),
                    page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse)
                )
            } catch (ignored: Exception) { // A tracking failure does not stop the favorite
            }

            try {
                // Favorite the listing
                favoriteService.addFavorite(item.listingId)
                // Set only after addFavorite returns without throwing; on failure the flag keeps
                // its old value and no permission prompt follows.
                item.isFavorite = true
                shouldRequestNotificationPermission()
            } catch (ignored: Exception) { // Nothing to do
            }
        }
    }

    fun clickRemoveFavorite(item: MapListingItem) {
        uiJob {
            // Tracking
            try {
                EcgTracker.trackUserEvent(trackCategory, "WatchlistRemove")
                PulseTracker.trackEvent(
                    PulseEvent.favoriteRemove,
                    name = null,
                    target = PulseTargetBuilder.createClassifiedAd(item.listingId),
                    page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse)
                )
            } catch (ignored: Exception) { // A tracking failure does not stop the removal
            }

            try {
                // Unfavorite the listing
                favoriteService.removeFavorite(item.listingId, true)
                // Cleared only when removeFavorite returns without throwing; a failure leaves the
                // item still marked as favorite.
                item.isFavorite = false
            } catch (ignored: Exception) { // Nothing to do
            }
        }
    }

    fun mapLoaded() {
        // Always loads page 1, whereas loadListings takes the page from its caller.
        uiJob(LoadListingsCoroutine(this@SearchResultMapViewModel, 1, null))
    }

    fun nextPreviewItem() {
        EcgTracker.trackUserEvent(trackCategory, "MapNextPreview")
        // getOrNull stops at the last item, so the call does nothing past the end but still sends
        // the tracking event. Example: with 3 items at index 0, the index becomes 1 and the
        // counter shows 2 of 3.
        previewItemList.getOrNull(previewIndex + 1)?.let {
            previewIndex++
            val counterText = res.getString(
                R.string.map_preview_counter,
                previewIndex + 1,
                previewItemList.size.toString()
            )
            setPreviewState.value = PreviewState(it, counterText = counterText)
        }
    }

    fun onItemClicked(item: MapListingItem?) {
        // A null item sends no tracking and no navigation.
        item?.let {
            EcgTracker.trackUserEvent(trackCategory, "OpenVip", "SingleLocation")
            PulseTracker.trackEvent(
                PulseEvent.searchResultItem(),
                name = mapSource,
                target = PulseTargetBuilder.createClassifiedAd(it.listingId),
                page = PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse)
            )
            // Uses postValue, which is safe from any thread, while the preview fields are set
            // through value on the main thread.
            navigateToVip.postValue(
                Event(
                    VipNavigationEvent(it.listingId, false, false, null, true)
                )
            )
        }
    }

    fun previewItems(items: List<MapListingItem>) {
        EcgTracker.trackUserEvent(trackCategory, "MapClickMarker")
        previewItemList.clear()
        previewItemList.addAll(items)
        previewIndex = 0
        items.firstOrNull()?.let { item ->
            if (previewItemList.size == 1) {
                previewItemList.addAll(
                    cachedItems.filter { cachedItem ->
                        cachedItem.listingPosition == item.listingPosition && cachedItem.listingId != item.listingId
                    }
                )
            }
            var counterText: String? = null
            // The counter appears only when there is more than one listing to page through.
            if (previewItemList.size > 1) {
                counterText = res.getString(
                    R.string.map_preview_counter,
                    previewIndex + 1,
                    previewItemList.size.toString()
                )
            }
            setPreviewState.value = PreviewState(item, counterText = counterText)
        } ?: kotlin.run {
            // An empty list clears the preview.
            setPreviewState.value = PreviewState(null, null)
        }
    }

    fun previousPreviewItem() {
        EcgTracker.trackUserEvent(trackCategory, "MapPrevPreview")
        // Stops at index 0, so the first item has no previous item.
        previewItemList.getOrNull(previewIndex - 1)?.let {
            val counterText =
                res.getString(R.string.map_preview_counter, previewIndex--, previewItemList.size.toString())
            setPreviewState.value = PreviewState(it, counterText = counterText)
        }
    }

    fun removePreview() {
        previewItemList.clear()
        previewIndex = 0
        setPreviewState.value = PreviewState(null, null)
    }

    fun searchInArea(centerAndRadius: Pair<LatLng, Double>) {
        // Does nothing, not even tracking, until setSearchQuery has been called.
        searchQuery?.let {
            EcgTracker.trackUserEvent(trackCategory, "MapSearchInArea")
            // The radius is cut to an Int by toInt, so 1500.9 becomes 1500. The stored query is
            // changed in place before the reload.
            it.updateGeoLocation(centerAndRadius.first, centerAndRadius.second.toInt())
            pageIndex = 0
            uiJob(LoadListingsCoroutine(this, 1, null))
        }
    }

    fun updatePreviewItems() {
        // Brings each previewed listing's favorite flag into line with what favoriteService
        // reports.
        previewItemList.forEach { listingItem ->
            val isFavorite = favoriteService.isFavorite(listingItem.listingId)
            if (isFavorite != listingItem.isFavorite) {
                listingItem.isFavorite = isFavorite
            }
        }

        // Rebuilds the preview at the current index, and clears it if the index no longer points
        // into the list.
        previewItemList.getOrNull(previewIndex)?.let {
            var counter: String? = null
            if (previewItemList.size > 1) {
                counter =
                    res.getString(
                        R.string.map_preview_counter,
                        previewIndex + 1,
                        previewItemList.size.toString()
                    )
            }
            setPreviewState.value = PreviewState(it, counterText = counter)
        } ?: kotlin.run {
            setPreviewState.value = PreviewState(null, null)
        }
    }

    fun setSearchQuery(searchParameters: SrpSearchParametersDto) {
        searchQuery = searchParameters
    }

    fun setTrackCategory(trackCategoryIn: String) {
        trackCategory = trackCategoryIn
    }
}
