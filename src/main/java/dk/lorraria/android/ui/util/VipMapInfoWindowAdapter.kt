/*
 * Supplies the contents of marker info windows and keeps the map's default window frame, because
 * getInfoWindow returns null. One view is inflated once, tagged with a ViewHolder, and refilled
 * for each marker with the item the collection returns. When an item's image finishes loading, the
 * open window is shown again. This calls getInfoContents for the same marker, which hands back the
 * existing view, now with the image.
 */
package dk.lorraria.android.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import dk.lorraria.android.R
import dk.lorraria.android.services.ImageLoaderService

/**
 * Looks up the right item for a marker on demand from a collection of items
 */
class VipMapInfoWindowAdapter(private val context: Context,
                              private val imageLoader: ImageLoaderService,
                              private val items: VipMapSellerItemCollection
): GoogleMap.InfoWindowAdapter {

    private var infoContentsView: View? = null
    /**
     * Id of the marker whose item currently fills infoContentsView.
     */
    private var lastMarker: String = ""

    class ViewHolder(view: View) {
        var image : ImageView = view.findViewById(R.id.image)
        var title: TextView = view.findViewById(R.id.title)
        var subTitle: TextView = view.findViewById(R.id.subtitle)
    }

    override fun getInfoWindow(marker: Marker): View? = null

    @SuppressLint("InflateParams")
    override fun getInfoContents(marker: Marker): View? {

        // Get the same tooltip back as we saw before (updated as the images load)
        if (lastMarker == marker.id) {
            // Returning the filled view unchanged stops the load callback's showInfoWindow from
            // binding the item again and restarting the image load in a loop.
            return infoContentsView
        }

        // Load a new tooltip
        lastMarker = marker.id
        if (infoContentsView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            infoContentsView = (inflater as LayoutInflater).inflate(R.layout.row_search_result_map_window, null, false)
            infoContentsView?.tag = ViewHolder(infoContentsView!!)
        }


        val item = items.getItemAtMarker(marker)
        val holder = infoContentsView?.tag as ViewHolder
        holder.title.text = item.title
        holder.subTitle.text = item.subTitle

        if (item.imageUrl.isNullOrEmpty()) {
            // Clears the previous marker's image, which would otherwise stay in the reused view.
            holder.image.setImageDrawable(null)
        }
        else {
            val loadCallback = object : ImageLoaderService.LoadCallback {
                override fun onLoadDone(imageView: ImageView, success: Boolean) {
                    // Refresh tooltip when images have loaded
                    if (!success) {
                        return
                    }
                    // The map draws the window from a snapshot of the view, so it must be shown
                    // again to pick up the loaded image. A window that has been closed stays
                    // closed.
                    if (marker.isInfoWindowShown) {
                        marker.showInfoWindow()
                    }
                }
            }

            val options = ImageLoaderService.Options(
                showPlaceHolderUntilLoaded = true
            )

            imageLoader.loadIntoImageViewWithOptions(
                item.imageUrl,
                holder.image,
                loadCallback,
                options
            )
        }

        return infoContentsView
    }
}
