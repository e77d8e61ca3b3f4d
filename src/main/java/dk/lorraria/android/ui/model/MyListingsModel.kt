/*
 * Loads one page of the user's listings and groups them into sections keyed by a localized header.
 * Ads are first put into buckets by their status name, in the order each status is first seen.
 * Each bucket's key is then swapped for a display string taken from resources.
 */
package dk.lorraria.android.ui.model

import android.content.res.Resources

import dk.lorraria.android.R
import dk.lorraria.android.services.ListingService

import io.swagger.client.model.Ad

import java.util.LinkedHashMap

import javax.inject.Inject

class MyListingsModel
@Inject constructor(private val resources: Resources, private val listingService: ListingService) {

    fun getMyListings(page: Int, pageSize: Int): Map<String, List<Ad>> {
        return getGroupedListings(listingService.getUserListings(page, pageSize))
    }

    // Copies into a LinkedHashMap so section order follows the order in which statuses first
    // appeared. For example, ads with statuses Expired, Active, Expired give two sections, with
    // the expired one first.
    private fun getGroupedListings(listings: List<Ad>): Map<String, List<Ad>> {
        val listingsMap = getListingsMap(listings)
        // Replace header name
        val map = LinkedHashMap<String, List<Ad>>()
        for ((key, value) in listingsMap) {
            map[getHeaderDisplayName(key)] = value
        }
        return map
    }

    // mutableMapOf keeps insertion order. Each ad is appended to the list for its status, and that
    // list is created the first time the status is seen.
    private fun getListingsMap(listings: List<Ad>): MutableMap<String, MutableList<Ad>> =
        mutableMapOf<String, MutableList<Ad>>().apply {
            for (ad in listings) {
                val adStatus = ad.adStatus
                val statusName = adStatus.statusName
                if (!containsKey(statusName)) {
                    put(statusName, ArrayList())
                }
                get(statusName)?.add(ad)
            }
        }

    // Any status other than the three constants falls back to the unknown header.
    private fun getHeaderDisplayName(statusName: String): String {
        return when (statusName) {
            LISTING_MAP_ACTIVE_KEY -> resources.getString(R.string.my_listings_active_header)
            LISTING_MAP_INACTIVE_KEY -> resources.getString(R.string.my_listings_inactive_header)
            LISTING_MAP_EXPIRED_KEY -> resources.getString(R.string.my_listings_expired_header)
            else -> resources.getString(R.string.my_listings_unknown_header)
        }
    }

    companion object {
        const val LISTING_MAP_ACTIVE_KEY = "Active"
        private const val LISTING_MAP_INACTIVE_KEY = "Inactive"
        private const val LISTING_MAP_EXPIRED_KEY = "Expired"
    }
}
