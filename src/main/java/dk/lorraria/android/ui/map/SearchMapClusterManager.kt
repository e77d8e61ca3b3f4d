/*
 * Groups search listings into one map marker per coordinate key, switching a marker from the
 * single to the multiple icon once a second distinct listing lands on it. Two maps index the same
 * items: mItems by coordinate key for adding, and mMarkers by marker id for lookups through
 * getItemAtMarker. clear removes every marker from the map and then empties both indexes.
 */
package dk.lorraria.android.ui.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.ui.util.MapHelper
import dk.lorraria.android.ui.util.addIconMarker
import dk.lorraria.android.ui.util.getIconBitmap
import dk.lorraria.android.ui.util.keyFromCoordinate
import dk.lorraria.android.util.MapLocation
import io.swagger.client.model.Ad

class SearchMapClusterManager : SearchMapItemCollection {
    private val mItems = HashMap<String, SearchMapItem>()
    private val mMarkers = HashMap<String, SearchMapItem>()

    fun clear() {
        val iterator = mMarkers.iterator()
        while (iterator.hasNext()) {
            with(iterator.next()) {
                value.marker.remove()
            }
        }

        mItems.clear()
        mMarkers.clear()
    }

    fun addListing(mapView: GoogleMap, listing: Ad, coordinate: MapLocation): SearchMapItem? {
        val key = keyFromCoordinate(coordinate)
        val item = mItems[key]
        if (item != null) {
            // Listings are matched by adExternalId, so adding the same ad twice at one coordinate
            // leaves the item and its icon unchanged.
            val exists = item.getListings().firstOrNull { it.adExternalId == listing.adExternalId } != null
            if (!exists) {
                item.addListing(listing)

                // If we currently are showing an info window, then update it
                val marker = item.marker
                marker.setIcon(getIconBitmap(MapHelper.MarkerIcon.MULTIPLE))
                if (marker.isInfoWindowShown) {
                    marker.showInfoWindow()
                }
            }
            return item
        }
        val position = LatLng(coordinate.latitude, coordinate.longitude)
        // A coordinate seen for the first time gets a new marker with the single icon and the
        // listing's title.
        val marker = addIconMarker(mapView, position, MapHelper.MarkerIcon.SINGLE, AdHelper.getTitle(listing))
        val newItem = SearchMapItem(marker, listing)
        mItems[key] = newItem
        mMarkers[marker.id] = newItem
        return newItem
    }

    override fun getItemAtMarker(marker: Marker): SearchMapItem? {
        return mMarkers[marker.id]
    }
}
