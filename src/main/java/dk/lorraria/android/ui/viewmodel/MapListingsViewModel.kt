/*
 * Holds the ads for a map location with several listings. setMapListings stores them, load wraps
 * each Ad in a MapListingsItem and pushes the list to updateListings, and showItem tracks the tap
 * and navigates to the ad. If load runs before setMapListings, it emits an empty list.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.ui.fragment.MapListingsItem
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.Ad
import javax.inject.Inject

class MapListingsViewModel @Inject constructor() : DbaViewModel() {

    val updateListings = MutableLiveData<List<MapListingsItem>>()

    var listings: List<Ad> = ArrayList()

    fun load() {
        updateListings.value = listings.map { MapListingsItem(it) }
    }

    fun showItem(listing: Ad) {
        EcgTracker.trackUserEvent("MapListings", "OpenVIP", "MultiLocation")

        navigationVipEvents.navigateToVip(listing.adExternalId)
    }

    fun setMapListings(listings: List<Ad>) {
        this.listings = listings
    }

}
