/*
 * Finds the SearchMapItem tied to a map marker, or null.
 */
package dk.lorraria.android.ui.map

import com.google.android.gms.maps.model.Marker

interface SearchMapItemCollection {
    fun getItemAtMarker(marker: Marker): SearchMapItem?
}
