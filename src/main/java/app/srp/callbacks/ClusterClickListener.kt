/*
 * Handles two unrelated events through one owner reference: a tap on a map cluster, and a
 * visibility change from a creative visibility tracker. A cluster tap either zooms the camera to
 * fit the cluster's listings or shows them as a preview list. A visibility change is forwarded to
 * VideoView. Each handler casts owner to its own type, so a mismatched owner throws
 * ClassCastException.
 */
package app.srp.callbacks

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import dk.lorraria.android.srp.MapListingItem
import dk.lorraria.android.srp.SearchResultMapFragment
import org.prebid.mobile.api.rendering.VideoView
import org.prebid.mobile.rendering.models.CreativeVisibilityTracker
import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult

/**
 * Shared listener: [owner] is the map fragment for cluster clicks and the video view for visibility changes.
 */
class ClusterClickListener(val owner: Any) :
    ClusterManager.OnClusterClickListener<MapListingItem>,
    CreativeVisibilityTracker.VisibilityTrackerListener {

    override fun onClusterClick(cluster: Cluster<MapListingItem>): Boolean {
        val fragment = owner as SearchResultMapFragment
        val googleMap = fragment.googleMap
        // Zoom 18 is the maximum that MapLoadedCallback sets, so below it zooming in can still
        // split the cluster. At 18, or with no map yet, the items are previewed instead. For
        // example, zoom 12 animates to the bounds and zoom 18 shows the list.
        if (googleMap != null && googleMap.cameraPosition.zoom < 18f) {
            fragment.viewModel.removePreview()

            val boundsBuilder = LatLngBounds.builder()
            cluster.items.forEach { listing ->
                boundsBuilder.include(listing.position)
            }
            val bounds = boundsBuilder.build()
            // The bounds cover every item's position, with a padding of 100 pixels on each side.
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 100)
            )
        } else {
            // If too far in - show list based on cluster
            fragment.viewModel.previewItems(cluster.items.toList())
        }
        // Returning true marks the click as handled, so the cluster manager's default handling
        // does not run.
        return true
    }

    override fun onVisibilityChanged(creativeVisibilityTrackerResult: VisibilityTrackerResult?) {
        VideoView.a(owner as VideoView, creativeVisibilityTrackerResult)
    }
}
