package dk.lorraria.android.ui.util

import com.google.android.gms.maps.model.Marker

/**
 * A collection of items for use with the [VipMapInfoWindowAdapter].
 */
interface VipMapSellerItemCollection {
    /**
     * Must return an item for every marker, since the adapter has no fallback.
     */
    fun getItemAtMarker(marker: Marker?): VipMapItemDto
}
