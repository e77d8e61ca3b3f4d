/*
 * Supplies a map marker's info window contents, fetching the listing image asynchronously. The
 * first request for a marker with an image URL starts a bitmap load and returns null; the callback
 * stores the bitmap, or null on failure, and reshows the window, so the next request finds the
 * entry and fills the view with the item's title, subtitle and image. One view is inflated once
 * and reused for every marker, and a repeated request for the same marker as the last render
 * returns it unchanged.
 */
package dk.lorraria.android.ui.map

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import dk.lorraria.android.R
import dk.lorraria.android.formatters.AddressFormatter
import dk.lorraria.android.services.ImageLoaderService
import java.lang.ref.WeakReference

class SearchMapInfoWindowAdapter(
        private val context: WeakReference<Activity>,
        private val mImageLoader: ImageLoaderService,
        private val mItems: SearchMapItemCollection,
        private val mAddressFormatter: AddressFormatter) : GoogleMap.InfoWindowAdapter {

    class ViewHolder {
        var mImage: ImageView? = null
        var mTitle: TextView? = null
        var mSubtitle: TextView? = null
    }

    private var view: View? = null
    private var lastMarkerId: String = ""
    /**
     * Cleared whenever a new load starts; a null value still counts as a finished load because the
     * check uses containsKey.
     */
    private val images: HashMap<Marker, Bitmap?> = HashMap()

    override fun getInfoContents(marker: Marker): View? {
        // Without the activity there is nothing to inflate with, so null lets the map use its
        // default contents.
        val ctx = context.get() ?: return null
        val item = mItems.getItemAtMarker(marker)
        val image = images[marker]
        if (lastMarkerId == marker.id) {
            return view
        }

        if (item != null && item.imageUrl.isNotEmpty() && !images.containsKey(marker)) {
            images.clear()
            mImageLoader.loadIntoBitmap(item.imageUrl, object : ImageLoaderService.LoadBitmapCallback {
                override fun onBitmapInvalidated(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Kept as no image, so the reshow renders the window without one.
                    images[marker] = null
                    marker.showInfoWindow()
                }

                override fun onBitmapLoaded(resource: Bitmap) {
                    images[marker] = resource
                    marker.showInfoWindow()
                }

            }, true)
            // The map shows its default contents until the callback reshows the window with the
            // image entry in place.
            return null
        }

        // Cache that we have rendered this view
        lastMarkerId = marker.id

        if (view == null) {
            view = ctx.layoutInflater.inflate(R.layout.row_search_result_map_window, null, false)
            val holder = ViewHolder()
            holder.mImage = view?.findViewById(R.id.image)
            holder.mTitle = view?.findViewById(R.id.title)
            holder.mSubtitle = view?.findViewById(R.id.subtitle)
            view?.tag = holder
        }

        item?.let {
            val holder = view?.tag as? ViewHolder
            holder?.mTitle?.text = it.getTitle(ctx.resources)
            holder?.mSubtitle?.text = it.getSubtitle(mAddressFormatter)
            if (it.imageUrl.isEmpty()) {
                holder?.mImage?.setImageDrawable(null)
            } else {
                holder?.mImage?.setImageBitmap(image)
            }
            return view
        }

        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }
}
