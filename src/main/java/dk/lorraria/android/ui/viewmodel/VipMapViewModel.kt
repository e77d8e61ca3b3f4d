/*
 * Prepares the map for a listing. init stores the listing's text, image and coordinates. onLoad
 * decides from those fields whether the map is shown or an error is raised. mapLoaded then
 * resolves the ad's position, geocoding the address when a coordinate is 0.0. It emits bounds, an
 * info adapter and a marker as one-shot events. init must run before the other methods, which only
 * read the stored fields.
 */
package dk.lorraria.android.ui.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.getNavigationUri
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.util.MapHelper
import dk.lorraria.android.ui.util.VipMapItemDto
import dk.dallatec.androidutil.Log
import android.net.Uri
import events.postEvent
import java.io.IOException
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class VipMapViewModel @Inject constructor(
    @AppContext private val context: Context,
    private val locationService: LocationService,
    private val resources: Resources,
) : ViewModel() {

    var title: String? = null
    var listingTitle: String? = null
    var address: String? = null
    var imageUrl: String? = null
    /**
     * 0.0 is treated as "no coordinate", so a listing lying exactly on the equator or the prime
     * meridian counts as having no coordinates.
     */
    var latitude = 0.0
    var longitude = 0.0
    val setTitle = MutableLiveData<Event<String>>()
    val showMap = MutableLiveData<Event<Boolean>>()
    val hideMap = MutableLiveData<Event<Boolean>>()
    val setMapBounds = MutableLiveData<Event<Pair<LatLngBounds, Int>>>()
    val addMapMarkerInfoAdapter = MutableLiveData<Event<VipMapItemDto>>()
    val addMapMarker = MutableLiveData<Event<Pair<LatLng, String>>>()
    val openNavigationInMaps = MutableLiveData<Event<Uri>>()
    val errorMessage = MutableLiveData<Event<Pair<Any, Int>>>()

    fun mapLoaded() {
        // This may be null, and then the bounds fall back to the default region.
        val location = locationService.getCurrentLocation()
        // Fall back to geocoding the address when coordinates are missing
        val adLocation = if (latitude != 0.0 && longitude != 0.0) {
            LatLng(latitude, longitude)
        } else if (address != null) {
            try {
                // The lookup asks for at most one result. A null or empty result leaves adLocation
                // null. Only IOException is caught.
                Geocoder(context).getFromLocationName(address!!, 1)?.firstOrNull()?.let {
                    LatLng(it.latitude, it.longitude)
                }
            } catch (e: IOException) {
                Log.error("Error looking up coordinates using address", e)
                null
            }
        } else null

        // When both positions are known, the bounds span the user and the ad. For example, a user
        // at (55.6, 12.5) and an ad at (56.1, 10.2) give the array [55.6, 12.5, 56.1, 10.2],
        // paired with 100. Otherwise the default region is paired with 0.
        if (location != null && adLocation != null) {
            val boundsArr = doubleArrayOf(
                location.latitude,
                location.longitude,
                adLocation.latitude,
                adLocation.longitude,
            )
            setMapBounds.value = Event(Pair(MapHelper.makeMapBounds(boundsArr), 100))
        } else {
            setMapBounds.value = Event(Pair(MapHelper.makeMapBounds(locationService.defaultRegion), 0))
        }

        // The info adapter depends only on listingTitle, so it can be emitted even when no marker
        // is added.
        listingTitle?.let { listingTitle ->
            addMapMarkerInfoAdapter.value = Event(VipMapItemDto(listingTitle, address, imageUrl))
        }

        if (adLocation != null) {
            // A missing listingTitle gives the marker an empty title.
            addMapMarker.value = Event(Pair(adLocation, listingTitle ?: ""))
        }
    }

    fun onLoad() {
        title?.let { title -> title.postEvent(setTitle) }
        // This check accepts any non-null address, so the map is shown even if geocoding later
        // fails. In that case mapLoaded sets default bounds and adds no marker.
        if ((latitude == 0.0 || longitude == 0.0) && address == null) {
            hideMap.execute()
            errorMessage.value = Event(Pair(resources.getString(R.string.vip_map_load_error), 5000))
        } else {
            showMap.execute()
        }
    }

    fun showNavigation() {
        // Navigation is built from the address text, not the coordinates; with no address nothing
        // is emitted.
        address?.let { address ->
            openNavigationInMaps.value = Event(address.getNavigationUri())
        }
    }

    /**
     * Every parameter except imageUrl is non-null, so the nullable fields are only null if init
     * was never called.
     */
    fun init(
        title: String,
        listingTitle: String,
        address: String,
        imageUrl: String?,
        latitude: Double,
        longitude: Double,
    ) {
        this.title = title
        this.listingTitle = listingTitle
        this.address = address
        this.imageUrl = imageUrl
        this.latitude = latitude
        this.longitude = longitude
    }
}
