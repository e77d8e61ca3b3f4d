/*
 * Holds the listings that share one map marker, with the first listing always supplying the image
 * URL. With one listing, the title is that ad's title and the subtitle its price and address; with
 * several, the title is a plural count and the subtitle only the first listing's address.
 */
package dk.lorraria.android.ui.map

import android.content.res.Resources
import com.google.android.gms.maps.model.Marker
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.formatters.AddressFormatter
import io.swagger.client.model.Ad

class SearchMapItem(val marker: Marker, listing: Ad) {
    private val mListings: ArrayList<Ad>

    /**
     * Seeding with the constructor listing keeps the list non-empty, so index 0 is always valid.
     */
    init {
        mListings = ArrayList()
        mListings.add(listing)
    }

    fun getListings(): List<Ad> {
        return mListings
    }

    val imageUrl: String
        get() = AdHelper.getMapImageUrl(mListings[0])

    fun addListing(listing: Ad) {
        mListings.add(listing)
    }

    fun getTitle(resources: Resources): String {
        return if (mListings.size > 1) {
            resources.getQuantityString(R.plurals.search_result_size_format, mListings.size, mListings.size)
        } else AdHelper.getTitle(mListings[0])
    }

    fun getSubtitle(addressFormatter: AddressFormatter): String {
        if (mListings.size > 1) {
            return addressFormatter.format(mListings[0].adAddress)
        }

        val listing = mListings[0]
        return AdHelper.getFormattedPrice(listing) + " - " + addressFormatter.format(listing.adAddress)
    }
}
