/*
 * Adapts a listing to the map clustering library, so that markers and clusters are placed and
 * titled by the listing's position and title.
 */
package dk.lorraria.android.srp

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A listing shown as a marker on the search result map.
 */
data class MapListingItem(
        val listingPosition: LatLng,
        val listingTitle: String,
        val listingId: String,
        val listingPrice: String,
        val imageUrl : String?,
        var isFavorite: Boolean,
        var isProfileValidated: Boolean,
        var isUrgent: Boolean,
        var isShippable: Boolean,
) : ClusterItem {
    override fun getPosition(): LatLng {
        return listingPosition
    }

    override fun getTitle(): String = listingTitle

    /**
     * The snippet is always empty, so only the title is exposed.
     */
    override fun getSnippet(): String = ""

    override fun getZIndex(): Float? = null
}
