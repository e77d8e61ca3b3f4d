/*
 * Loads map search results page by page. The coroutine class only forwards to loadListings, which
 * requests one page using the view model's search query, turns listings with coordinates into
 * markers, publishes them and then calls itself for the next page. pageIndex, cachedItems and the
 * LiveData fields on the view model carry over from one call to the next, and tracking is sent for
 * page 1 only.
 */
package app.srp.callbacks

import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpItemTypeDto
import dk.lorraria.android.api.model.srp.SrpSearchRequestDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.hasFeatureShipping
import dk.lorraria.android.extensions.hasFeatureUrgency
import dk.lorraria.android.extensions.hasFeatureValidation
import dk.lorraria.android.srp.MapListingItem
import dk.lorraria.android.srp.MapState
import dk.lorraria.android.srp.SearchResultMapViewModel
import dk.lorraria.android.ui.util.SrpTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.TrackingData
import kotlinx.coroutines.CoroutineScope
import app.srp.callbacks.loadListings as loadListingPages

/**
 * The job the map view model starts to load its listings from [page] on. [continuation] is not
 * used.
 */
internal class LoadListingsCoroutine(
    private val viewModel: SearchResultMapViewModel,
    private val page: Int,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadListingPages(page)
}

internal suspend fun SearchResultMapViewModel.loadListings(startPage: Int) {
    try {
        // Set paging on the search query and build the request
        val queryDto = searchQuery?.apply {
            // apply changes the shared searchQuery object itself, so this page number and size
            // stay on it after the call.
            pageNumber = startPage
            pageSize = 200
        }?.let { SrpSearchRequestDto(searchParameters = it) } ?: run {
            // Without a search query, an unknown-error message is posted and no request is made.
            errorMessage.value = Event(Pair(res.getString(R.string.dialog_error_unknown), 5000))
            return
        }
        // A null response throws here, and the catch below posts it as an error.
        val srpResponse = listingService.postSrpSearchBySearchParameters(queryDto)!!

        // Get map listings
        val mapListings = srpResponse.items.filter { it.type == SrpItemTypeDto.Listing }
            .mapNotNull {
                // A null listing or a missing latitude or longitude makes mapNotNull drop the item
                // before any other field is read.
                val listing = it.listing
                MapListingItem(
                    listingPosition = LatLng(
                        listing?.geoLocation?.latitude?.toDouble() ?: return@mapNotNull null,
                        listing.geoLocation?.longitude?.toDouble() ?: return@mapNotNull null,
                    ),
                    listingTitle = listing.text,
                    listingId = listing.externalId,
                    listingPrice = listing.price.displayPrice,
                    imageUrl = listing.pictureUrl,
                    isFavorite = listing.isFavorite,
                    isProfileValidated = listing.displayFeatures.hasFeatureValidation(),
                    isUrgent = listing.displayFeatures.hasFeatureUrgency(),
                    isShippable = listing.displayFeatures.hasFeatureShipping(),
                )
            }
        // pageIndex counts markers, not pages: two pages of 200 mappable listings add 400.
        pageIndex += mapListings.size

        // Send tracking data
        if (startPage == 1) {
            val data = srpResponse.dataLayer?.map ?: LinkedHashMap<String, Any>()
            data["dba_search_result_url"] = srpResponse.location
            data["p_vt"] = mapSource
            val trackingData = TrackingData(data, srpResponse.pulse)
            SrpTrackingData.trackingData = trackingData
            EcgTracker.trackScreenView(trackCategory, trackingData)
        }

        cachedItems.addAll(mapListings)
        mapLiveData.value = Event(mapListings)
        val hasMorePages = srpResponse.pagination?.nextPage?.pageNumber != null
        // Loading goes on only while fewer than 1500 markers are counted. At 1400 an eighth page
        // is fetched, and at 1600 loading stops even if a next page exists.
        val proceed = hasMorePages && pageIndex < 1500
        // The "all" wording is used only when no next page exists, so stopping at the cap keeps
        // the plain wording.
        val loadedInfo = if (hasMorePages) {
            res.getQuantityString(R.plurals.map_listing_counter, pageIndex, pageIndex)
        } else {
            res.getQuantityString(R.plurals.map_listing_counter_all, pageIndex, pageIndex)
        }
        setMapState.value = MapState(loadedInfo)
        if (proceed) {
            loadListings(startPage + 1)
        } else {
            zoomToVisibleMarkers.value = Event(true)
        }
    } catch (e: Exception) {
        // An exception stops any further pages and skips the zoom, and markers that were already
        // cached and published stay.
        errorMessage.value = Event(Pair(e, 5000))
    }
}
