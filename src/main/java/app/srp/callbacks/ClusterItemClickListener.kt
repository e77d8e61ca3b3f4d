/*
 * Selects a tapped single listing: it dims the previous marker, shows the new one fully, previews
 * that listing alone and centres the camera on it. The selection is kept in
 * fragment.selectedListing, which this listener both reads and replaces.
 */
package app.srp.callbacks

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import dk.lorraria.android.srp.MapListingItem
import dk.lorraria.android.srp.SearchResultMapFragment

class ClusterItemClickListener(
    val fragment: SearchResultMapFragment,
    val renderer: SearchResultMapFragment.CustomMarkerRender,
    val googleMap: GoogleMap
) :
    ClusterManager.OnClusterItemClickListener<MapListingItem> {
    /**
     * Order matters when the same listing is tapped twice: it is first dimmed to 0.75 and then
     * reset to 1, so it stays fully visible. getMarker returns null for items not drawn as their
     * own marker, and the ?. then skips that step.
     */
    override fun onClusterItemClick(listing: MapListingItem): Boolean {
        // Set the currently selected as partly transparent, so that the new one will show
        fragment.selectedListing?.let { currentSelected ->
            renderer.getMarker(currentSelected)?.alpha = 0.75f
        }

        // Select the one selected
        fragment.selectedListing = listing
        renderer.getMarker(listing)?.alpha = 1f

        // Show preview
        fragment.viewModel.previewItems(listOf(listing))
        // newLatLng moves only the camera target, so the current zoom level is kept.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLng(listing.position)
        )

        return true
    }
}
